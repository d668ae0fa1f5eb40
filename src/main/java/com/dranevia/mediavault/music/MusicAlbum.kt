/*
 * Immutable value for one album with its artist, artwork, track count and statuses; every field
 * has a default, and year defaults to null.
 */
package com.dranevia.mediavault.music

data class MusicAlbum(
    val id: String = "",
    val title: String = "",
    val artistId: String = "",
    val artistName: String = "",
    val year: Int? = null,
    val artworkUrl: String = "",
    val trackCount: Int = 0,
    val libraryStatus: String = "",
    val requestStatus: String = "",
)
