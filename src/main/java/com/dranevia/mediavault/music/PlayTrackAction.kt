/*
 * Binds one track to a play callback, giving a no-argument handler that passes that track.
 */
package com.dranevia.mediavault.music

internal class PlayTrackAction(
    private val onTrackPlay: (MusicTrack) -> Unit,
    private val track: MusicTrack
) : () -> Unit {
    override operator fun invoke() {
        onTrackPlay(track)
    }
}
