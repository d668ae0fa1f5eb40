/*
 * Adapts a per-YouTube-track content-type function to an index form by reading items[i], then
 * applying it.
 */
package com.dranevia.mediavault.music

class SearchYouTubeTrackContentType(
    private val contentType: (YouTubeMusicTrack) -> Any?,
    private val items: List<YouTubeMusicTrack>,
) : (Int) -> Any? {
    override fun invoke(
        i: Int,
    ): Any? {
        return contentType(items[i])
    }
}
