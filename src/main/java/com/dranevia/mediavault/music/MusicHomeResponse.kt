package com.dranevia.mediavault.music

/**
 * ok defaults to false, and every list defaults to empty, so an absent section yields no items.
 * stats falls back to a default MusicStats.
 */
data class MusicHomeResponse(
    val ok: Boolean = false,
    val recentlyAdded: List<MusicTrack> = emptyList(),
    val continueListening: List<MusicTrack> = emptyList(),
    val recommendedFromLibrary: List<MusicAlbum> = emptyList(),
    val newRequests: List<MusicRequest> = emptyList(),
    val offlineCandidates: List<MusicTrack> = emptyList(),
    val stats: MusicStats = MusicStats(),
)

/**
 * What the app shows before the server has answered: an empty home.
 */
internal val fallbackHome = MusicHomeResponse()
