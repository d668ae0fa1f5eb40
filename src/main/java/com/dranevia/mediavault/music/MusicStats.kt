package com.dranevia.mediavault.music

/**
 * The library counts shown in the Library tab's stats grid.
 */
data class MusicStats(
    val tracks: Int = 0,
    val albums: Int = 0,
    val artists: Int = 0,
    val requests: Int = 0,
)
