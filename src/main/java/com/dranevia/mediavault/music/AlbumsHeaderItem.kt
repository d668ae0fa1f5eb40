/*
 * Renders the Albums section heading in a lazy list, with the number of albums in the search
 * response as its subtitle.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AlbumsHeaderItem(private val results: MusicSearchResponse) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionHeader(title = "Albums", subtitle = "${results.albums.size} matches")
    }
}
