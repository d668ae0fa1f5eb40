package com.dranevia.mediavault.music

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local playYouTubeTrack function
private class MediaVaultMusicAppPlayYouTubeTrack(
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : (YouTubeMusicTrack) -> Unit, FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "playYouTubeTrack",
  "MediaVaultMusicApp\$playYouTubeTrack(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SnackbarHostState;Landroid/content/Context;Lcom/dranevia/mediavault/music/YouTubeMusicTrack;)V",
  0
) {
  /**
   * Unlike play, this passes no player or state holders, only scope, snackbar host and context.
   */
  override fun invoke(p0: YouTubeMusicTrack) {
    playYouTubeTrack(scope, snackbarHostState, context, p0)
  }
}
