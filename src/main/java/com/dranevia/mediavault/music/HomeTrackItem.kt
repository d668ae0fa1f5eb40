/*
 * Renders one track row for a list position and binds the play and download callbacks to that
 * row's track.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HomeTrackItem(
    private val items: List<MusicTrack>,
    private val onPlay: (MusicTrack) -> Unit,
    private val onDownload: (MusicTrack) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items, or this lookup throws.
        val track = items[index]
        TrackRow(
            track = track,
            onPlay = { onPlay(track) },
            onDownload = { onDownload(track) },
        )
    }
}
