package com.dranevia.mediavault.music

/**
 * Captures the server URL holder, scope, snackbar and context so a single track argument triggers
 * an offline save.
 */
internal class SaveOfflineRef15(private val serverUrlState: androidx.compose.runtime.MutableState<String>, private val scope: kotlinx.coroutines.CoroutineScope, private val snackbarHostState: androidx.compose.material3.SnackbarHostState, private val context: android.content.Context) : (com.dranevia.mediavault.music.MusicTrack) -> Unit {
    override fun invoke(p0: com.dranevia.mediavault.music.MusicTrack) {
        // The URL holder itself is passed, so its value is read at call time.
        mediaVaultMusicAppSaveOffline(serverUrlState, scope, snackbarHostState, context, p0)
    }
}
