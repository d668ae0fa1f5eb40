/*
 * Builds the music app's top-level UI. `MediaVaultMusicAppContent` composes a Scaffold whose
 * bottom bar holds the mini player and tab navigation, whose snackbar host is shared, and whose
 * body is `MediaVaultMusicAppScreen`. While `showSettings` is true it also shows a settings bottom
 * sheet. All MutableState objects are created by the caller and passed down by reference, so a
 * write in one piece (a tab tap, the settings button, playback) recomposes every other piece that
 * reads that state. User actions reach the screens as small callback classes bound to the same
 * states, player, scope and API.
 */
package com.dranevia.mediavault.music

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom bar shown below every tab: a mini player above the tab navigation.
 */
internal class MediaVaultMusicAppBottomBar(
  private val player: ExoPlayer,
  private val serverUrl: MutableState<String>,
  private val selectedTab: MutableState<MusicTab>,
  private val activeTrack: MutableState<MusicTrack?>,
  private val home: MutableState<MusicHomeResponse>,
  private val isPlaying: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column {
      // Falls back to the first home track when nothing is playing yet
      val track = activeTrack.value ?: home.value.continueListening.firstOrNull() ?: home.value.recentlyAdded.firstOrNull()
      // The mini player shows the fallback track, but play/pause and save-offline work only with
      // `activeTrack`. With nothing active, save-offline does nothing even though a track is
      // displayed.
      MiniPlayer(
        track = track,
        isPlaying = isPlaying.value,
        onPlayPause = { togglePlayback(player, isPlaying, activeTrack, serverUrl) },
        onSaveOffline = { activeTrack.value?.let { mediaVaultMusicAppSaveOffline(serverUrl, scope, snackbarHostState, context, it) } }
      )
      // Writing `selectedTab` here is what switches the body, because `MediaVaultMusicAppScreen`
      // reads the same state in its `when`.
      MusicNavigationBar(selectedTab.value) { selectedTab.value = it }
    }
  }
}

// Scaffold body of the music app: the header followed by the screen of the selected tab.
@Composable
internal fun MediaVaultMusicAppScreen(
    innerPadding: PaddingValues,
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
) {
    // The background comes before the paddings, so it fills the whole area. The Scaffold's inner
    // padding and then the status-bar insets are stacked inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MusicBackground)
            .padding(innerPadding)
            .padding(WindowInsets.statusBars.asPaddingValues())
    ) {
        // Refresh hands `refreshHome` the home, active-track and requests states to update. The
        // settings button only flips `showSettings`, which `MediaVaultMusicAppContent` reads to
        // open the sheet.
        AppHeader(
            loadingHome.value,
            { refreshHome(scope, loadingHome, api, home, activeTrack, snackbarHostState, requests) },
            { showSettings.value = true }
        )
        // Reading `selectedTab.value` subscribes this body to tab changes. Only the selected tab's
        // screen is composed, and its callback objects are rebuilt on each recomposition.
        when (selectedTab.value) {
            MusicTab.Home -> HomeScreen(
                home.value,
                mixes,
                loadingHome.value,
                HomeScreenPlayTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState),
                MediaVaultMusicAppPlayMix(scope, snackbarHostState, player, serverUrl, activeTrack, isPlaying),
                HomeScreenSaveOffline(serverUrl, scope, snackbarHostState, context),
                { title ->
                    searchQuery.value = title
                    // The title is written into `searchQuery` before the request, so the search
                    // field shows what was requested. The title is also passed explicitly rather
                    // than read back from the state.
                    mediaVaultMusicAppRequestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests, title)
                }
            )
            // Of the two request callbacks, the one without a title relies on
            // mediaVaultMusicAppRequestMusic's default for that parameter; the other passes an
            // explicit title.
            MusicTab.Search -> SearchScreen(
                searchQuery.value,
                { searchQuery.value = it },
                searching.value,
                requesting.value,
                searchResults.value,
                youtubeResults.value,
                youtubeSearchError.value,
                MediaVaultMusicAppRunSearch(
                    scope, searchQuery, searching, selectedTab, youtubeResults,
                    youtubeSearchError, api, searchResults, snackbarHostState
                ),
                { mediaVaultMusicAppRequestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests) },
                SearchScreenPlayTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState),
                MediaVaultMusicAppPlayYouTubeTrack(scope, snackbarHostState, context),
                SearchScreenSaveOffline(serverUrl, scope, snackbarHostState, context),
                MediaVaultMusicAppRequestMusic(scope, searchQuery, requesting, snackbarHostState, context, api, selectedTab, requests)
            )
            // Library receives the whole home response, not a single list.
            MusicTab.Library -> LibraryScreen(
                home.value,
                LibraryScreenPlayTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState),
                LibraryScreenSaveOffline(serverUrl, scope, snackbarHostState, context)
            )
            // Offline receives only `offlineCandidates` and uses the general play and save
            // callbacks rather than tab-specific ones.
            MusicTab.Offline -> OfflineScreen(
                home.value.offlineCandidates,
                MediaVaultMusicAppPlayTrack(player, serverUrl, activeTrack, isPlaying, scope, snackbarHostState),
                MediaVaultMusicAppSaveOffline(serverUrl, scope, snackbarHostState, context)
            )
            // This tab only displays `requests`; refreshHome and mediaVaultMusicAppRequestMusic both
            // receive that state.
            MusicTab.Requests -> RequestsScreen(requests.value)
        }
    }
}

/**
 * Holds every shared state, the player, the API and the preferences for the music app. Calling it
 * composes the full screen.
 */
internal class MediaVaultMusicAppContent(
    private val serverUrl: MutableState<String>,
    private val showSettings: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val selectedTab: MutableState<MusicTab>,
    private val activeTrack: MutableState<MusicTrack?>,
    private val home: MutableState<MusicHomeResponse>,
    private val isPlaying: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val api: MediaVaultMusicApiService,
    private val mixes: List<SuggestedMix>,
    private val searchQuery: MutableState<String>,
    private val loadingHome: MutableState<Boolean>,
    private val requests: MutableState<List<MusicRequest>>,
    private val requesting: MutableState<Boolean>,
    private val searching: MutableState<Boolean>,
    private val searchResults: MutableState<MusicSearchResponse>,
    private val youtubeResults: MutableState<List<YouTubeMusicTrack>>,
    private val youtubeSearchError: MutableState<String>,
    private val preferences: SharedPreferences,
) {
    @Composable
    operator fun invoke() {
        // The bottom bar and snackbar host classes are constructed and immediately invoked inside
        // their slots.
        Scaffold(
        containerColor = MusicBackground,
        bottomBar = {
            MediaVaultMusicAppBottomBar(
            player,
            serverUrl,
            selectedTab,
            activeTrack,
            home,
            isPlaying,
            scope,
            snackbarHostState,
            context
            )()
        },
        snackbarHost = { MediaVaultMusicAppSnackbar(snackbarHostState)() },
    ) { padding ->
        MediaVaultMusicAppScreen(
            padding,
            scope,
            api,
            showSettings,
            mixes,
            serverUrl,
            player,
            context,
            searchQuery,
            selectedTab,
            loadingHome,
            home,
            activeTrack,
            snackbarHostState,
            requests,
            isPlaying,
            requesting,
            searching,
            searchResults,
            youtubeResults,
            youtubeSearchError,
        )
    }

        // The sheet exists only while `showSettings` is true. Dismissing sets it false, which
        // removes the sheet and its remembered draft. So each reopening starts the draft again
        // from the current `serverUrl.value`.
        if (showSettings.value) {
            // Opens straight to fully expanded, with no half-height stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Editable copy of the server URL, committed by the settings sheet
            val serverUrlDraft = rememberSaveable { mutableStateOf(serverUrl.value) }
            ModalBottomSheet(
                onDismissRequest = { showSettings.value = false },
                sheetState = sheetState,
                containerColor = MusicSurface,
                contentColor = MusicText,
            ) {
                // Receives the live `serverUrl` alongside its draft, plus the same states
                // `refreshHome` takes, so the settings sheet can update them directly.
                SettingsSheet(
                    preferences,
                    serverUrl,
                    serverUrlDraft,
                    showSettings,
                    scope,
                    api,
                    loadingHome,
                    home,
                    activeTrack,
                    snackbarHostState,
                    requests,
                )
            }
        }
    }
}
