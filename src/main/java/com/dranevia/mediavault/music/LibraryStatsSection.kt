/*
 * Renders the library statistics grid from the stats in the home response.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LibraryStatsSection(
    private val home: MusicHomeResponse,
) {
    @Composable
    fun LazyItemScope.Content() {
        StatsGrid(home.stats)
    }
}
