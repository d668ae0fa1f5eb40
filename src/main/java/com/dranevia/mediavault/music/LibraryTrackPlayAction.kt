/*
 * A no-argument action that passes its stored track to the play callback each time it is invoked.
 */
package com.dranevia.mediavault.music

internal class LibraryTrackPlayAction(
    private val onPlay: (MusicTrack) -> Unit,
    private val track: MusicTrack,
) : () -> Unit {
    override fun invoke() {
        onPlay(track)
    }
}
