package com.dranevia.mediavault.music

/**
 * Every list defaults to empty, so a search that has not run yet matches nothing.
 */
data class MusicSearchResponse(
    val ok: Boolean = false,
    val tracks: List<MusicTrack> = emptyList(),
    val albums: List<MusicAlbum> = emptyList(),
    val artists: List<MusicArtist> = emptyList(),
)
