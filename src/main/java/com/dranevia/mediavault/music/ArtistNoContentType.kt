/*
 * Maps every artist to a null content type, so artists carry no content type.
 */
package com.dranevia.mediavault.music

object ArtistNoContentType : (MusicArtist) -> Any? {
    override fun invoke(
        item: MusicArtist,
    ): Any? {
        return null
    }
}
