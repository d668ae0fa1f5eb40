/*
 * Adapts a per-track content-type function to an index form by reading items[i], then applying it.
 */
package com.dranevia.mediavault.music

class SearchTrackContentType(
    private val contentType: (MusicTrack) -> Any?,
    private val items: List<MusicTrack>,
) : (Int) -> Any? {
    override fun invoke(
        i: Int,
    ): Any? {
        return contentType(items[i])
    }
}
