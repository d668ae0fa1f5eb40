/*
 * Describes one track result: video id, display text and links; every field has a default, so
 * Kotlin also gives it a no-argument constructor.
 */
package com.dranevia.mediavault.music

data class YouTubeMusicTrack(
    val id: String = "",
    val provider: String = "youtube",
    val playbackType: String = "youtube-embed",
    val videoId: String = "",
    val title: String = "",
    val artistName: String = "",
    val thumbnailUrl: String = "",
    val watchUrl: String = "",
    val embedUrl: String = "",
)
