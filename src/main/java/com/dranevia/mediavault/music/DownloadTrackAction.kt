/*
 * Binds one track to a download callback, so it serves as a no-argument click handler.
 */
package com.dranevia.mediavault.music

internal class DownloadTrackAction(
    private val onDownload: (MusicTrack) -> Unit,
    private val track: MusicTrack
) : () -> Unit {
    override operator fun invoke() {
        onDownload(track)
    }
}
