/*
 * Renders the Tracks section header, labelled with how many tracks the search response holds.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SearchTracksHeader(
    private val results: MusicSearchResponse,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
    ) {
        // For example, a response with three tracks shows "3 matches".
        SectionHeader("Tracks", "${results.tracks.size} matches")
    }
}
