/*
 * Draws the Library Tracks header, whose subtitle counts recentlyAdded; for example, five entries
 * show "5 indexed".
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LibraryTracksHeader(
    private val home: MusicHomeResponse,
) {
    @Composable
    fun LazyItemScope.Content() {
        SectionHeader("Library Tracks", "${home.recentlyAdded.size} indexed")
    }
}
