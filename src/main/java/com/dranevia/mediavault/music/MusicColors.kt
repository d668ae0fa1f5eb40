package com.dranevia.mediavault.music

import androidx.compose.ui.graphics.Color

val MusicBackground = Color(0xFF0B1220)
val MusicSurface = Color(0xFF17233A)
val MusicText = Color(0xFFEAF0FA)
val MusicBlue = Color(0xFF6CB4FF)
val MusicCoral = Color(0xFFFF7F6E)
