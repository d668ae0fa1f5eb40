/*
 * Shows an empty-list panel whose message depends on whether a search is running: a searching
 * notice while it is, otherwise a prompt to search for a song.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class EmptySearchPromptItem(
    private val searching: Boolean
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        EmptyPanel(
            text = if (searching) {
                "Searching YouTube..."
            } else {
                "Search any song to play matching YouTube results."
            }
        )
    }
}
