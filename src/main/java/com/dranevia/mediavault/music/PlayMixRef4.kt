package com.dranevia.mediavault.music

/**
 * Takes a whole mix rather than one track; the same player and state holders as the track
 * callbacks are bound here.
 */
internal class PlayMixRef4(private val scope: kotlinx.coroutines.CoroutineScope, private val snackbarHostState: androidx.compose.material3.SnackbarHostState, private val player: androidx.media3.exoplayer.ExoPlayer, private val serverUrlState: androidx.compose.runtime.MutableState<String>, private val activeTrackState: androidx.compose.runtime.MutableState<com.dranevia.mediavault.music.MusicTrack?>, private val isPlayingState: androidx.compose.runtime.MutableState<Boolean>) : (com.dranevia.mediavault.music.SuggestedMix) -> Unit {
    override fun invoke(p0: com.dranevia.mediavault.music.SuggestedMix) {
        // The argument order differs from the play callbacks: scope and snackbar come first,
        // matching mediaVaultMusicAppPlayMix.
        mediaVaultMusicAppPlayMix(scope, snackbarHostState, player, serverUrlState, activeTrackState, isPlayingState, p0)
    }
}
