package com.dranevia.mediavault.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private class HomeRecommendedSection(
    private val home: MusicHomeResponse,
) {
    @Composable
    fun LazyItemScope.Content() {
        SectionHeader("Recommended Albums", "${home.recommendedFromLibrary.size} from library")
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(
                items = home.recommendedFromLibrary.ifEmpty { fallbackHome.recommendedFromLibrary },
                key = { it.id },
            ) { album ->
                AlbumTile(album)
            }
        }
    }
}
