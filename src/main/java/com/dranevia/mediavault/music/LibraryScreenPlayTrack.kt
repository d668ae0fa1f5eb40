package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Binds player, server URL, active-track and playing-state holders once, so each invocation only
 * needs the track to play.
 */
internal class LibraryScreenPlayTrack(
    private val player: ExoPlayer,
    private val serverUrlState: MutableState<String>,
    private val activeTrackState: MutableState<MusicTrack?>,
    private val isPlayingState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (MusicTrack) -> Unit {
    override fun invoke(track: MusicTrack) {
        // Holders are forwarded as objects, not their current values, so the call reads and writes
        // live state.
        mediaVaultMusicAppPlay(player, serverUrlState, activeTrackState, isPlayingState, scope, snackbarHostState, track)
    }
}
