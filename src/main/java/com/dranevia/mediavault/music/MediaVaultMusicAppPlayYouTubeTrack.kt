/*
 * Wraps `playYouTubeTrack` as a `(YouTubeMusicTrack) -> Unit`. It needs only the scope, snackbar
 * host and context, not the player or track state.
 */
package com.dranevia.mediavault.music

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope

// Callback bound to playYouTubeTrack
internal class MediaVaultMusicAppPlayYouTubeTrack(
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : (YouTubeMusicTrack) -> Unit {
  override fun invoke(track: YouTubeMusicTrack) {
    playYouTubeTrack(scope, snackbarHostState, context, track)
  }
}
