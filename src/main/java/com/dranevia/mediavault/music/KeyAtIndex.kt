/*
 * Maps a list position to the key computed for the track at that position.
 */
package com.dranevia.mediavault.music

internal class KeyAtIndex(
    private val key: (MusicTrack) -> Any,
    private val items: List<MusicTrack>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
