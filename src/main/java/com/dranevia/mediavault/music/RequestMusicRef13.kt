package com.dranevia.mediavault.music

/**
 * Function object that carries the screen's state holders and services so a caller passing one
 * String argument can start a music request; every held value is forwarded unchanged on each call.
 */
internal class RequestMusicRef13(private val scope: kotlinx.coroutines.CoroutineScope, private val searchQueryState: androidx.compose.runtime.MutableState<String>, private val requestingState: androidx.compose.runtime.MutableState<Boolean>, private val snackbarHostState: androidx.compose.material3.SnackbarHostState, private val context: android.content.Context, private val api: com.dranevia.mediavault.music.MediaVaultMusicApiService, private val selectedTabState: androidx.compose.runtime.MutableState<com.dranevia.mediavault.music.MusicTab>, private val requestsState: androidx.compose.runtime.MutableState<List<com.dranevia.mediavault.music.MusicRequest>>) : (String) -> Unit {
    override fun invoke(p0: String) {
        // The argument is passed last, after all captured holders, matching the parameter order of
        // mediaVaultMusicAppRequestMusic.
        mediaVaultMusicAppRequestMusic(scope, searchQueryState, requestingState, snackbarHostState, context, api, selectedTabState, requestsState, p0)
    }
}
