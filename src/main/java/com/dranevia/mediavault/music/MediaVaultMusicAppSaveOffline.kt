package com.dranevia.mediavault.music

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local saveOffline function
private class MediaVaultMusicAppSaveOffline(
  private val serverUrl: MutableState<String>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : (MusicTrack) -> Unit, FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "saveOffline",
  "MediaVaultMusicApp\$saveOffline(Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SnackbarHostState;Landroid/content/Context;Lcom/dranevia/mediavault/music/MusicTrack;)V",
  0
) {
  /**
   * serverUrl is passed as its MutableState holder, so saveOffline sees whatever URL is current
   * when invoked.
   */
  override fun invoke(p0: MusicTrack) {
    saveOffline(serverUrl, scope, snackbarHostState, context, p0)
  }
}
