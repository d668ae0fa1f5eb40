package com.dranevia.mediavault.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DownloadForOffline
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.NewReleases
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Built only by suggestedMixes in this file, from the home response's track lists.
 */
internal data class SuggestedMix(
    val id: String,
    val title: String,
    val subtitle: String,
    val tracks: List<MusicTrack>,
    val colors: List<Color>,
    val icon: ImageVector
)

/**
 * One mix for each of the home response's track lists that has tracks, in the order listed here.
 */
internal fun suggestedMixes(home: MusicHomeResponse): List<SuggestedMix> = listOf(
    SuggestedMix(
        "continue", "Continue Listening", "Pick up where you left off", home.continueListening,
        listOf(MusicBlue, Color(0xFF2A4E86)), Icons.Rounded.History,
    ),
    SuggestedMix(
        "recent", "Fresh Additions", "New in your library", home.recentlyAdded,
        listOf(MusicCoral, Color(0xFF8A3A4A)), Icons.Rounded.NewReleases,
    ),
    SuggestedMix(
        "offline", "Offline Ready", "Small enough to keep", home.offlineCandidates,
        listOf(Color(0xFF4CC9A0), Color(0xFF1F5C4E)), Icons.Rounded.DownloadForOffline,
    ),
).filter { it.tracks.isNotEmpty() }
