/*
 * Wraps `mediaVaultMusicAppSaveOffline` as a `(MusicTrack) -> Unit` bound to the server URL state,
 * scope, snackbar host and context.
 */
package com.dranevia.mediavault.music

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

// Callback bound to mediaVaultMusicAppSaveOffline
internal class MediaVaultMusicAppSaveOffline(
  private val serverUrl: MutableState<String>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : (MusicTrack) -> Unit {
  override fun invoke(track: MusicTrack) {
    // `serverUrl` is passed as state, so the URL in effect when the save runs is the one used.
    mediaVaultMusicAppSaveOffline(serverUrl, scope, snackbarHostState, context, track)
  }
}
