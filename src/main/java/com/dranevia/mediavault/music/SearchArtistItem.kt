/*
 * Renders the artist at index i of the list as an ArtistRow, paired with a request action bound to
 * that artist.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SearchArtistItem(
    private val items: List<MusicArtist>,
    private val onRequestTitle: (String) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        val item = items[i]
        // Keyed on both the callback and the artist, so a new action is built only when either
        // changes.
        val requestAction = remember(onRequestTitle, item) {
            RequestArtistTitleAction(onRequestTitle, item)
        }
        ArtistRow(item, requestAction)
    }
}
