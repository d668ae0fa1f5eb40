/*
 * Renders the recommended albums section: a header that counts the library recommendations, then a
 * horizontal row of album tiles spaced 12dp apart. Each tile gets an action that sends that
 * album's title request through onRequestTitle.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class HomeRecommendedSection(
    private val home: MusicHomeResponse,
    private val onRequestTitle: (String) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        SectionHeader("Recommended Albums", "${home.recommendedFromLibrary.size} from library")
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // An empty recommendation list falls back to fallbackHome's albums, so the row can
            // still show tiles while the header reads "0 from library".
            items(
                items = home.recommendedFromLibrary.ifEmpty { fallbackHome.recommendedFromLibrary },
                key = { it.id },
            ) { album ->
                AlbumTile(album, RequestAlbumTitleAction(onRequestTitle, album))
            }
        }
    }
}
