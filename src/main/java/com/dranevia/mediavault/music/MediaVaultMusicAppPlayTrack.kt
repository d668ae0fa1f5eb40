/*
 * Wraps `mediaVaultMusicAppPlay` as a `(MusicTrack) -> Unit`, so screens get a play action that
 * already carries the player, state and scope. They supply only the track.
 */
package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope

// Callback bound to mediaVaultMusicAppPlay
internal class MediaVaultMusicAppPlayTrack(
  private val player: ExoPlayer,
  private val serverUrl: MutableState<String>,
  private val activeTrack: MutableState<MusicTrack?>,
  private val isPlaying: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState
) : (MusicTrack) -> Unit {
  override fun invoke(track: MusicTrack) {
    // The states are passed as objects, not values, so `serverUrl` is read at the moment of the
    // call.
    mediaVaultMusicAppPlay(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, track)
  }
}
