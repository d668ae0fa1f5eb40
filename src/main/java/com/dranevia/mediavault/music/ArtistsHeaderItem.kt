/*
 * Renders the Artists section heading in a lazy list, with the number of artists in the search
 * response as its subtitle.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ArtistsHeaderItem(private val results: MusicSearchResponse) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SectionHeader(title = "Artists", subtitle = "${results.artists.size} matches")
    }
}
