/*
 * Turns a per-artist key function into an index-based one by looking up items[i] first.
 */
package com.dranevia.mediavault.music

class SearchArtistKey(
    private val key: (MusicArtist) -> Any,
    private val items: List<MusicArtist>,
) : (Int) -> Any {
    override fun invoke(
        i: Int,
    ): Any {
        return key(items[i])
    }
}
