/*
 * Shows an EmptyPanel whose message is chosen from the search query.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SearchEmptyPanel(
    private val query: String,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
    ) {
        // A query that is empty or only whitespace gets the prompt to search; any other query gets
        // the no-match text.
        EmptyPanel(
            if (query.isBlank()) {
                "Search your private music catalog."
            } else {
                "No local track matches yet. Request it from here."
            },
        )
    }
}
