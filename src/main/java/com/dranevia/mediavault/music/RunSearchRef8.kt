package com.dranevia.mediavault.music

/**
 * Takes no argument: the query comes from searchQueryState when invoked, and results land in the
 * YouTube and search result holders.
 */
internal class RunSearchRef8(private val scope: kotlinx.coroutines.CoroutineScope, private val searchQueryState: androidx.compose.runtime.MutableState<String>, private val searchingState: androidx.compose.runtime.MutableState<Boolean>, private val selectedTabState: androidx.compose.runtime.MutableState<com.dranevia.mediavault.music.MusicTab>, private val youtubeResultsState: androidx.compose.runtime.MutableState<List<com.dranevia.mediavault.music.YouTubeMusicTrack>>, private val youtubeSearchErrorState: androidx.compose.runtime.MutableState<String>, private val api: com.dranevia.mediavault.music.MediaVaultMusicApiService, private val searchResultsState: androidx.compose.runtime.MutableState<com.dranevia.mediavault.music.MusicSearchResponse>, private val snackbarHostState: androidx.compose.material3.SnackbarHostState) : () -> Unit {
    override fun invoke() {
        // Every holder is forwarded each time, so a search started later sees the current query
        // and tab, not the values at construction.
        mediaVaultMusicAppRunSearch(scope, searchQueryState, searchingState, selectedTabState, youtubeResultsState, youtubeSearchErrorState, api, searchResultsState, snackbarHostState)
    }
}
