package com.dranevia.mediavault.music

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Takes no argument: the query comes from searchQueryState when invoked, and results land in the
 * YouTube and search result holders.
 */
internal class MediaVaultMusicAppRunSearch(
    private val scope: CoroutineScope,
    private val searchQueryState: MutableState<String>,
    private val searchingState: MutableState<Boolean>,
    private val selectedTabState: MutableState<MusicTab>,
    private val youtubeResultsState: MutableState<List<YouTubeMusicTrack>>,
    private val youtubeSearchErrorState: MutableState<String>,
    private val api: MediaVaultMusicApiService,
    private val searchResultsState: MutableState<MusicSearchResponse>,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        // Every holder is forwarded each time, so a search started later sees the current query
        // and tab, not the values at construction.
        mediaVaultMusicAppRunSearch(scope, searchQueryState, searchingState, selectedTabState, youtubeResultsState, youtubeSearchErrorState, api, searchResultsState, snackbarHostState)
    }
}
