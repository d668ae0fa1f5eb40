package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local play function
private class MediaVaultMusicAppPlayTrack(
  private val player: ExoPlayer,
  private val serverUrl: MutableState<String>,
  private val activeTrack: MutableState<MusicTrack?>,
  private val isPlaying: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState
) : (MusicTrack) -> Unit, FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "play",
  "MediaVaultMusicApp\$play(Landroidx/media3/exoplayer/ExoPlayer;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SnackbarHostState;Lcom/dranevia/mediavault/music/MusicTrack;)V",
  0
) {
  /**
   * The state holders themselves are captured, so play reads their current values at call time.
   * Only the track changes per call.
   */
  override fun invoke(p0: MusicTrack) {
    play(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, p0)
  }
}
