/*
 * Turns a per-YouTube-track key function into an index-based one by looking up items[i] first.
 */
package com.dranevia.mediavault.music

class SearchYouTubeTrackKey(
    private val key: (YouTubeMusicTrack) -> Any,
    private val items: List<YouTubeMusicTrack>,
) : (Int) -> Any {
    override fun invoke(
        i: Int,
    ): Any {
        return key(items[i])
    }
}
