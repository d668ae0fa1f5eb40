package com.dranevia.mediavault.music

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every piece of app state as shared MutableState, so a write from the bottom bar, screen or
 * settings sheet is seen by the others. The caller owns these states and the player.
 */
internal class MediaVaultMusicAppContent(
    private val serverUrl: MutableState<String>,
    private val showSettings: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val selectedTab: MutableState<MusicTab>,
    private val activeTrack: MutableState<MusicTrack?>,
    private val home: MutableState<MusicHomeResponse?>,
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
    private val searchResults: MutableState<MusicSearchResponse?>,
    private val youtubeResults: MutableState<List<YouTubeMusicTrack>>,
    private val youtubeSearchError: MutableState<String?>,
    private val preferences: SharedPreferences,
) {
    /**
     * Declared as invoke so an instance can be called like a composable function. It draws the
     * scaffold and, only while showSettings is true, the settings sheet on top.
     */
    @Composable
    operator fun invoke() {
        // The bottom bar and the main screen get the same player, track and playing state, so
        // playback stays in step between them.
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
            )
        },
        snackbarHost = { MediaVaultMusicAppSnackbarHost(snackbarHostState) },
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

        // The sheet leaves the composition when the flag turns false, and its sheet state and
        // draft go with it.
        if (showSettings.value) {
            // Skipping the partial state means the sheet opens fully expanded.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Editable copy of the server URL, committed by the settings sheet
            val serverUrlDraft = rememberSaveable { mutableStateOf(serverUrl.value) }
            // A dismiss by swipe or outside tap only clears the flag. It commits nothing from the
            // draft.
            ModalBottomSheet(
                onDismissRequest = { showSettings.value = false },
                sheetState = sheetState,
                containerColor = MusicSurface,
                contentColor = MusicText,
            ) {
                MediaVaultMusicAppSettingsSheet(
                    serverUrlDraft,
                    preferences,
                    serverUrl,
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
