/*
 * Adapts a per-artist content-type function to an index form by reading items[i], then applying
 * it.
 */
package com.dranevia.mediavault.music

class SearchArtistContentType(
    private val contentType: (MusicArtist) -> Any?,
    private val items: List<MusicArtist>,
) : (Int) -> Any? {
    override fun invoke(
        i: Int,
    ): Any? {
        return contentType(items[i])
    }
}
