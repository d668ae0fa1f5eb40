/*
 * Renders the YouTube track at index i as a YouTubeTrackRow, paired with a play action bound to
 * that track.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SearchYouTubeTrackItem(
    private val items: List<YouTubeMusicTrack>,
    private val onYouTubePlay: (YouTubeMusicTrack) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        val item = items[i]
        // Keyed on both the callback and the track, so a new action is built only when either
        // changes.
        val playAction = remember(onYouTubePlay, item) {
            PlayYouTubeTrackAction(onYouTubePlay, item)
        }
        YouTubeTrackRow(item, playAction)
    }
}
