/*
 * Maps every track to a null content type, so tracks carry no content type.
 */
package com.dranevia.mediavault.music

object TrackNoContentType : (MusicTrack) -> Any? {
    override fun invoke(
        item: MusicTrack,
    ): Any? {
        return null
    }
}
