/*
 * Renders the YouTube results heading. Its subtitle is a fixed provider-playback line when the
 * list is empty, otherwise the count, e.g. three tracks give "3 playable".
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class YouTubeSectionHeaderItem(
    private val youtubeResults: List<YouTubeMusicTrack>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionHeader(
            title = "Global YouTube",
            subtitle = if (youtubeResults.isEmpty()) {
                "Instant provider playback"
            } else {
                "${youtubeResults.size} playable"
            }
        )
    }
}
