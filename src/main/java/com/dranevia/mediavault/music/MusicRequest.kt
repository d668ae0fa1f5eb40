package com.dranevia.mediavault.music

/**
 * Every field defaults to an empty string, so requestKey can fall back from requestId to id to
 * title.
 */
data class MusicRequest(
    val requestId: String = "",
    val id: String = "",
    val title: String = "",
    val mediaType: String = "",
    val status: String = "",
    val createdAt: String = "",
)
