/*
 * Shows the given YouTube search error text, unchanged, inside an empty-list panel as a lazy list
 * item.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class EmptyYouTubeErrorItem(private val youtubeSearchError: String) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        EmptyPanel(youtubeSearchError)
    }
}
