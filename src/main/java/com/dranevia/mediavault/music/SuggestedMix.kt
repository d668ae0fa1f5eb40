package com.dranevia.mediavault.music

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Private to this file, so only code in this file can build or read a mix.
 */
private data class SuggestedMix(
    val id: String,
    val title: String,
    val subtitle: String,
    val tracks: List<MusicTrack>,
    val colors: List<Color>,
    val icon: ImageVector
)
