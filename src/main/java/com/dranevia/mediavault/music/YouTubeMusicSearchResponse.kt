/*
 * Carries one search outcome: flags, provider, optional error text and tracks; every field has a
 * default, so an argument-free instance reads as not ok.
 */
package com.dranevia.mediavault.music

data class YouTubeMusicSearchResponse(
    val ok: Boolean = false,
    val provider: String = "youtube",
    val needsConfiguration: Boolean = false,
    val error: String? = null,
    val results: List<YouTubeMusicTrack> = emptyList(),
)
