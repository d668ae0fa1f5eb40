package com.dranevia.mediavault.music

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Function object that carries the screen's state holders and services so a caller passing one
 * String argument can start a music request; every held value is forwarded unchanged on each call.
 */
internal class MediaVaultMusicAppRequestMusic(
    private val scope: CoroutineScope,
    private val searchQueryState: MutableState<String>,
    private val requestingState: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val api: MediaVaultMusicApiService,
    private val selectedTabState: MutableState<MusicTab>,
    private val requestsState: MutableState<List<MusicRequest>>,
) : (String) -> Unit {
    override fun invoke(title: String) {
        // The argument is passed last, after all captured holders, matching the parameter order of
        // mediaVaultMusicAppRequestMusic.
        mediaVaultMusicAppRequestMusic(scope, searchQueryState, requestingState, snackbarHostState, context, api, selectedTabState, requestsState, title)
    }
}
