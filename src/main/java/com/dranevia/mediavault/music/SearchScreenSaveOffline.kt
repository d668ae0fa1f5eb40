/*
 * Binds the server URL state, scope, snackbar host and context to mediaVaultMusicAppSaveOffline as
 * a (MusicTrack) -> Unit, so a screen's save button needs only the tapped track.
 */
package com.dranevia.mediavault.music

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SearchScreenSaveOffline(
    private val serverUrlState: MutableState<String>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (MusicTrack) -> Unit {
    override fun invoke(track: MusicTrack) {
        mediaVaultMusicAppSaveOffline(serverUrlState, scope, snackbarHostState, context, track)
    }
}
