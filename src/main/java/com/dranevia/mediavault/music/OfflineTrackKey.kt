/*
 * Turns a per-track key function into an index-based one by looking up items[i] first.
 */
package com.dranevia.mediavault.music

class OfflineTrackKey(
    private val key: (MusicTrack) -> Any,
    private val items: List<MusicTrack>,
) : (Int) -> Any {
    override fun invoke(
        i: Int,
    ): Any {
        return key(items[i])
    }
}
