package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Takes a whole mix rather than one track; the same player and state holders as the track
 * callbacks are bound here.
 */
internal class MediaVaultMusicAppPlayMix(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val player: ExoPlayer,
    private val serverUrlState: MutableState<String>,
    private val activeTrackState: MutableState<MusicTrack?>,
    private val isPlayingState: MutableState<Boolean>,
) : (SuggestedMix) -> Unit {
    override fun invoke(mix: SuggestedMix) {
        // The argument order differs from the play callbacks: scope and snackbar come first,
        // matching mediaVaultMusicAppPlayMix.
        mediaVaultMusicAppPlayMix(scope, snackbarHostState, player, serverUrlState, activeTrackState, isPlayingState, mix)
    }
}
