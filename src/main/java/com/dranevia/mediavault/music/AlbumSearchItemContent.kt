/*
 * Draws the search-result row at a given index, passing the album and a remembered title-request
 * action to AlbumSearchRow.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Row content for one album in the search results list
internal class AlbumSearchItemContent(
    private val items: List<MusicAlbum>,
    private val onRequestTitle: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemsScope: LazyItemScope,
        index: Int,
    ) {
        val album = items[index]
        // Keyed on both callback and album, so recompositions reuse the same action until either
        // one changes.
        val requestTitle = remember(onRequestTitle, album) {
            RequestAlbumTitleAction(onRequestTitle, album)
        }
        AlbumSearchRow(album, requestTitle)
    }
}
