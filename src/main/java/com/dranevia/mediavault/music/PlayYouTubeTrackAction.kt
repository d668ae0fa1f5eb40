/*
 * Binds one YouTube track to its play callback, giving a no-argument handler that passes that
 * track.
 */
package com.dranevia.mediavault.music

internal class PlayYouTubeTrackAction(
    private val onYouTubePlay: (YouTubeMusicTrack) -> Unit,
    private val track: YouTubeMusicTrack
) : () -> Unit {
    override operator fun invoke() {
        onYouTubePlay(track)
    }
}
