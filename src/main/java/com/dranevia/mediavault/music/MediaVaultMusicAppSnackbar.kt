/*
 * Shows snackbars posted to the shared `SnackbarHostState`. `MediaVaultMusicAppContent` builds and
 * invokes it as the Scaffold's snackbar host.
 */
package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class MediaVaultMusicAppSnackbar(
  private val snackbarHostState: SnackbarHostState
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SnackbarHost(snackbarHostState)
  }
}
