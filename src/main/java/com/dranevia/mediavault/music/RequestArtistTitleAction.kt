/*
 * Passes the artist's name alone to the request callback as the request title when invoked.
 */
package com.dranevia.mediavault.music

internal class RequestArtistTitleAction(
    private val onRequestTitle: (String) -> Unit,
    private val artist: MusicArtist
) : () -> Unit {
    override operator fun invoke() {
        onRequestTitle(artist.name)
    }
}
