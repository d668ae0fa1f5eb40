package com.dranevia.mediavault.music

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

// Scaffold body of the music app: the header followed by the screen of the selected tab.
internal fun MediaVaultMusicAppContent(
    scope: CoroutineScope,
    api: MediaVaultMusicApiService,
    showSettings: MutableState<Boolean>,
    mixes: List<SuggestedMix>,
    serverUrl: MutableState<String>,
    player: ExoPlayer,
    context: Context,
    searchQuery: MutableState<String>,
    selectedTab: MutableState<MusicTab>,
    loadingHome: MutableState<Boolean>,
    home: MutableState<MusicHomeResponse>,
    activeTrack: MutableState<MusicTrack?>,
    snackbarHostState: SnackbarHostState,
    requests: MutableState<List<MusicRequest>>,
    isPlaying: MutableState<Boolean>,
    requesting: MutableState<Boolean>,
    searching: MutableState<Boolean>,
    searchResults: MutableState<MusicSearchResponse>,
    youtubeResults: MutableState<List<YouTubeMusicTrack>>,
    youtubeSearchError: MutableState<String>
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MusicBackground)
            .padding(innerPadding)
            .padding(WindowInsets.statusBars.asPaddingValues())
    ) {
        // The background is applied before both paddings, so the colour fills behind the scaffold
        // and status-bar insets. The header sits above the tab switch, so refresh and settings are
        // reachable from every tab.
        AppHeader(
            loadingHome.value,
            { refreshHome(scope, loadingHome, api, home, activeTrack, snackbarHostState, requests) },
            { showSettings.value = true }
        )
        when (selectedTab.value) {
            MusicTab.Home -> HomeScreen(
                home.value,
                mixes,
                loadingHome.value,
                { track -> playTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, track) },
                { mix -> playMix(scope, snackbarHostState, player, serverUrl, activeTrack, isPlaying, mix) },
                { track -> downloadTrack(serverUrl, scope, snackbarHostState, context, track) },
                { title ->
                    searchQuery.value = title
                    // The query is set before the request, so the search field shows the requested
                    // title if the app switches to Search.
                    requestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests, title)
                }
            )
            // Of the two request callbacks, the one without a title relies on requestMusic's
            // default for that parameter; the other passes an explicit title.
            MusicTab.Search -> SearchScreen(
                searchQuery.value,
                { searchQuery.value = it },
                searching.value,
                requesting.value,
                searchResults.value,
                youtubeResults.value,
                youtubeSearchError.value,
                {
                    runSearch(
                        scope, searchQuery, searching, selectedTab, youtubeResults,
                        youtubeSearchError, api, searchResults, snackbarHostState
                    )
                },
                { requestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests) },
                { track -> playTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, track) },
                { track -> openYouTubeTrack(scope, snackbarHostState, context, track) },
                { track -> downloadTrack(serverUrl, scope, snackbarHostState, context, track) },
                { title ->
                    requestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests, title)
                }
            )
            // Library reads the same home response as Home, so it has no loading flag or refresh
            // of its own.
            MusicTab.Library -> LibraryScreen(
                home.value,
                { track -> playTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, track) },
                { track -> downloadTrack(serverUrl, scope, snackbarHostState, context, track) }
            )
            // Offline lists only the offline candidates in the home response, so they refresh
            // along with home data.
            MusicTab.Offline -> OfflineScreen(
                home.value.offlineCandidates,
                { track -> playTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState, track) },
                { track -> downloadTrack(serverUrl, scope, snackbarHostState, context, track) }
            )
            // This tab only displays `requests`; refreshHome and requestMusic both receive that
            // state.
            MusicTab.Requests -> RequestsScreen(requests.value)
        }
    }
}
