/*
 * Stateless helpers between the UI and the HTTP layer. They normalize the server URL that Retrofit
 * and asset links are built from, and turn relative asset paths into absolute bridge URLs. They
 * also describe the device sent with media requests and move blocking work onto the IO dispatcher.
 * The rest format durations, sizes, request keys, query strings and download names.
 */
package com.dranevia.mediavault.music

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val DEFAULT_SERVER_URL = "https://vault.example"

/**
 * Blank input falls back to DEFAULT_SERVER_URL, and a trailing slash is added because Retrofit
 * rejects a base URL without one and the service paths resolve beneath it.
 */
fun normalizedBaseUrl(url: String): String {
    val trimmed = url.trim().ifBlank { DEFAULT_SERVER_URL }
    return if (trimmed.endsWith("/")) trimmed else "$trimmed/"
}

fun musicAssetUrl(baseUrl: String, path: String): String {
    val clean = path.trim()
    if (clean.isBlank()) return ""
    return if (clean.startsWith("http://") || clean.startsWith("https://")) {
        clean
    } else {
        val relative = clean.trimStart('/')
        // Bare API paths are routed through the bridge prefix
        val bridgePath = when {
            relative.startsWith("api/bridge/") -> relative
            relative.startsWith("api/v1/") -> "api/bridge/$relative"
            else -> relative
        }
        "${normalizedBaseUrl(baseUrl).trimEnd('/')}/$bridgePath"
    }
}

/**
 * A null ANDROID_ID gives the id "android-music-android".
 */
fun deviceSnapshot(context: Context): VaultDevice = VaultDevice(
    deviceId = "android-music-${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "android"}",
    deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim().ifBlank { "Android Music App" },
    screenResolution = "${context.resources.displayMetrics.widthPixels}${context.resources.displayMetrics.heightPixels}",
)

/**
 * Runs the block on Dispatchers.IO and suspends the caller until the block returns its result.
 */
suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) {
    block()
}

const val PREFS_NAME = "mediavault_music_prefs"
const val PREF_SERVER_URL = "server_url"

/**
 * Seconds are truncated: 125000 ms gives 125 s, shown as "2:05"; null or non-positive input gives
 * "--:--".
 */
fun formatDuration(durationMs: Long?): String {
    if (durationMs == null || durationMs <= 0L) return "--:--"
    val seconds = durationMs / 1000L
    val minutes = seconds / 60L
    val remainder = seconds % 60L
    return "${minutes}:${remainder.toString().padStart(2, '0')}"
}

fun formatBytes(bytes: Long): String {
    if (bytes <= 0L) return ""
    val units = listOf("", "", "", "", "")
    var value = bytes.toDouble()
    var index = 0
    while (value >= 1024.0 && index < units.lastIndex) {
        value /= 1024.0
        index += 1
    }
    return if (index == 0) "${value.toLong()} ${units[index]}" else String.format(Locale.US, "", value, units[index])
}

/**
 * Prefers requestId, then id, then title, skipping blank values.
 */
fun requestKey(request: MusicRequest): String = request.requestId.ifBlank { request.id.ifBlank { request.title } }

fun safeDownloadName(track: MusicTrack): String {
    val mimeType = track.mimeType
    val ext = when {
        mimeType.contains("flac", ignoreCase = true) -> "flac"
        mimeType.contains("ogg", ignoreCase = true) -> "ogg"
        mimeType.contains("opus", ignoreCase = true) -> "opus"
        mimeType.contains("wav", ignoreCase = true) -> "wav"
        mimeType.contains("", ignoreCase = true) -> ""
        mimeType.contains("", ignoreCase = true) || mimeType.contains("", ignoreCase = true) -> ""
        else -> ""
    }
    val base = listOf(track.artistName, track.title)
        .filter { it.isNotBlank() }
        .joinToString(" - ")
        .ifBlank { "MediaVault Music" }
        .replace(Regex(""), "-")
        .take(120)
    return "$base.$ext"
}

/**
 * Keys and values are percent-encoded separately and joined with "&" in the map's iteration order.
 */
fun encodedQuery(params: Map<String, String>): String = params.entries.joinToString("&") { (key, value) ->
    "${Uri.encode(key)}=${Uri.encode(value)}"
}
