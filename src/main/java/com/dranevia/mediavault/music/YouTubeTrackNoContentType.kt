/*
 * Maps every YouTube track to a null content type, so these tracks carry none.
 */
package com.dranevia.mediavault.music

object YouTubeTrackNoContentType : (YouTubeMusicTrack) -> Any? {
    override fun invoke(
        item: YouTubeMusicTrack,
    ): Any? {
        return null
    }
}
