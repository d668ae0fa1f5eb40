/*
 * Passes the callback a request title joining artist and album with a spaced hyphen, e.g.
 * artistName "X" and title "Y" give "X - Y".
 */
package com.dranevia.mediavault.music

internal class RequestAlbumTitleAction(
    private val onRequestTitle: (String) -> Unit,
    private val album: MusicAlbum
) : () -> Unit {
    override operator fun invoke() {
        onRequestTitle("${album.artistName} - ${album.title}")
    }
}
