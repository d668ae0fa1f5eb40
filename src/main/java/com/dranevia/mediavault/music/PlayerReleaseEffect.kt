/*
 * Releases the wrapped ExoPlayer when Compose disposes the DisposableEffect that returned this
 * object.
 */
package com.dranevia.mediavault.music

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaseEffect(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() = player.release()
}
