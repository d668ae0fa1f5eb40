package com.dranevia.mediavault.music

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope

private class MediaVaultMusicAppContent(
  private val player: ExoPlayer,
  private val serverUrl: MutableState<String>,
  private val selectedTab: MutableState<MusicTab>,
  private val activeTrack: MutableState<MusicTrack?>,
  private val home: MutableState<MusicHomeResponse>,
  private val isPlaying: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column {
      // Falls back to the first home track when nothing is playing yet
      val track = activeTrack.value ?: home.value.continueListening.firstOrNull() ?: home.value.recentlyAdded.firstOrNull()
      // continueListening is tried before recentlyAdded, and track is null when both are empty.
      // Saving offline does nothing while activeTrack is null, even if a fallback track is shown.
      MiniPlayer(
        track = track,
        isPlaying = isPlaying.value,
        onPlayPause = { togglePlayback(player, isPlaying, activeTrack, serverUrl) },
        onSaveOffline = { activeTrack.value?.let { saveOffline(serverUrl, this@MediaVaultMusicAppContent.scope, snackbarHostState, context, it) } }
      )
      // The chosen tab is written straight into selectedTab.
      MusicNavigationBar(selectedTab.value) { selectedTab.value = it }
    }
  }
}
