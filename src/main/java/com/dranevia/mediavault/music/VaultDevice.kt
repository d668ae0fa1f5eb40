/*
 * Describes this client device; only deviceId and deviceName must be given.
 */
package com.dranevia.mediavault.music

import java.util.Locale
import java.util.TimeZone

/**
 * The language and timeZone defaults are read at each construction, so they follow the device
 * settings at that moment.
 */
data class VaultDevice(
    val deviceId: String,
    val deviceName: String,
    val platform: String = "Android",
    val browser: String = "MediaVault Music",
    val mobile: Boolean = true,
    val language: String = Locale.getDefault().toLanguageTag(),
    val timeZone: String = TimeZone.getDefault().id,
    val screenResolution: String = ""
)
