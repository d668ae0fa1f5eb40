/*
 * Holds one track's metadata and its stream, download and artwork URLs as an immutable value.
 */
package com.dranevia.mediavault.music

/**
 * Every field has a default, so a partial track can be built; only trackNumber and durationMs
 * default to null rather than empty or zero.
 */
data class MusicTrack(
    val id: String = "",
    val title: String = "",
    val artistId: String = "",
    val artistName: String = "",
    val albumId: String = "",
    val albumTitle: String = "",
    val trackNumber: Int? = null,
    val durationMs: Long? = null,
    val artworkUrl: String = "",
    val streamUrl: String = "",
    val downloadUrl: String = "",
    val sizeBytes: Long = 0,
    val mimeType: String = "",
    val libraryStatus: String = "",
    val requestStatus: String = "",
    val modifiedAt: String = ""
)
