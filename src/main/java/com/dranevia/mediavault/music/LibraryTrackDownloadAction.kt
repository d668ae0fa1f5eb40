/*
 * A no-argument action that passes its stored track to the download callback each time it is
 * invoked.
 */
package com.dranevia.mediavault.music

internal class LibraryTrackDownloadAction(
    private val onDownload: (MusicTrack) -> Unit,
    private val track: MusicTrack,
) : () -> Unit {
    override fun invoke() {
        onDownload(track)
    }
}
