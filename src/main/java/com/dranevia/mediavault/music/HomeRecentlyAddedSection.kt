/*
 * Draws the Recently Added header, whose subtitle is the track count; for example, three tracks
 * show "3 tracks".
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HomeRecentlyAddedSection(
    private val home: MusicHomeResponse,
) {
    @Composable
    fun LazyItemScope.Content() {
        SectionHeader("Recently Added", "${home.recentlyAdded.size} tracks")
    }
}
