/*
 * Immutable value for one artist; every field defaults to an empty string or zero.
 */
package com.dranevia.mediavault.music

data class MusicArtist(
    val id: String = "",
    val name: String = "",
    val artworkUrl: String = "",
    val albumCount: Int = 0,
    val trackCount: Int = 0,
    val libraryStatus: String = "",
)
