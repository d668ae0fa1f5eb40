package com.dranevia.mediavault.music

// Content type for album search rows: none
internal object AlbumNoContentType : Function1<MusicAlbum, Nothing?> {
    /**
     * Always null, so every album row shares one content type.
     */
    override fun invoke(item: MusicAlbum): Nothing? = null
}
