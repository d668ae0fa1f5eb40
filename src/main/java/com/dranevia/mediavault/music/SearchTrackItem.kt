/*
 * Renders the track at index i as a TrackRow with play and download actions, each bound to that
 * track.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SearchTrackItem(
    private val items: List<MusicTrack>,
    private val onTrackPlay: (MusicTrack) -> Unit,
    private val onDownload: (MusicTrack) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        val item = items[i]
        // Each lambda is remembered against its callback and the track, so TrackRow gets the same
        // instance until either changes.
        val playAction = remember(onTrackPlay, item) {
            { onTrackPlay(item) }
        }
        val downloadAction = remember(onDownload, item) {
            { onDownload(item) }
        }
        TrackRow(item, playAction, downloadAction)
    }
}
