package com.dranevia.mediavault.music

/**
 * Binds player, server URL, active-track and playing-state holders once, so each invocation only
 * needs the track to play.
 */
internal class PlayTrackRef16(private val player: androidx.media3.exoplayer.ExoPlayer, private val serverUrlState: androidx.compose.runtime.MutableState<String>, private val activeTrackState: androidx.compose.runtime.MutableState<com.dranevia.mediavault.music.MusicTrack?>, private val isPlayingState: androidx.compose.runtime.MutableState<Boolean>, private val scope: kotlinx.coroutines.CoroutineScope, private val snackbarHostState: androidx.compose.material3.SnackbarHostState) : (com.dranevia.mediavault.music.MusicTrack) -> Unit {
    override fun invoke(p0: com.dranevia.mediavault.music.MusicTrack) {
        // Holders are forwarded as objects, not their current values, so the call reads and writes
        // live state.
        mediaVaultMusicAppPlay(player, serverUrlState, activeTrackState, isPlayingState, scope, snackbarHostState, p0)
    }
}
