/*
 * Renders one track row for a lazy list, using the index to find the track in `items`. Its play
 * and download callbacks are wrapped per track.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class LibraryScreenTrackItem(
  private val items: List<MusicTrack>,
  private val onPlay: (MusicTrack) -> Unit,
  private val onDownload: (MusicTrack) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val track = items[index]
    TrackRow(
      track = track,
      onPlay = remember(onPlay, track) { LibraryTrackPlayAction(onPlay, track) },
      onDownload = remember(onDownload, track) { LibraryTrackDownloadAction(onDownload, track) }
    )
  }
}
