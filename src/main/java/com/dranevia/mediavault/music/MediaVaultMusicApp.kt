package com.dranevia.mediavault.music

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Owns every state that MediaVaultMusicAppContent shares, the player and the API, and loads home
 * once when it starts.
 */
@Composable
fun MediaVaultMusicApp(preferences: SharedPreferences) {
    val context = LocalContext.current
    val serverUrl = rememberSaveable { mutableStateOf(preferences.getString(PREF_SERVER_URL, null) ?: DEFAULT_SERVER_URL) }
    val selectedTab = rememberSaveable { mutableStateOf(MusicTab.Home) }
    val activeTrack = remember { mutableStateOf<MusicTrack?>(null) }
    val home = remember { mutableStateOf(fallbackHome) }
    val isPlaying = remember { mutableStateOf(false) }
    val loadingHome = remember { mutableStateOf(false) }
    val requesting = remember { mutableStateOf(false) }
    val searching = remember { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val searchResults = remember { mutableStateOf(MusicSearchResponse()) }
    val youtubeResults = remember { mutableStateOf(emptyList<YouTubeMusicTrack>()) }
    val youtubeSearchError = remember { mutableStateOf("") }
    val requests = remember { mutableStateOf(emptyList<MusicRequest>()) }
    val showSettings = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val api = remember { CurrentServerApi(serverUrl) }
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { PlayerReleaseEffect(player) }
    val mixes = remember(home.value) { suggestedMixes(home.value) }
    LaunchedEffect(Unit) { refreshHome(scope, loadingHome, api, home, activeTrack, snackbarHostState, requests) }
    val colors = darkColorScheme(primary = MusicBlue, background = MusicBackground, surface = MusicSurface, onSurface = MusicText)
    MaterialTheme(colorScheme = colors) {
        MediaVaultMusicAppContent(
            serverUrl, showSettings, player, selectedTab, activeTrack, home, isPlaying, scope, snackbarHostState,
            context, api, mixes, searchQuery, loadingHome, requests, requesting, searching, searchResults,
            youtubeResults, youtubeSearchError, preferences,
        )()
    }
}

/**
 * Reads serverUrl at each call, so a call made right after Speichern already reaches the new server.
 */
private class CurrentServerApi(private val serverUrl: MutableState<String>) : MediaVaultMusicApiService {
    private val services = ConcurrentHashMap<String, MediaVaultMusicApiService>()
    private fun current() = services.getOrPut(serverUrl.value) { MediaVaultMusicApiFactory.create(serverUrl.value) }
    override suspend fun musicHome() = current().musicHome()
    override suspend fun musicSearch(query: String, type: String) = current().musicSearch(query, type)
    override suspend fun musicRequests() = current().musicRequests()
    override suspend fun youtubeMusicSearch(query: String) = current().youtubeMusicSearch(query)
    override suspend fun requestMedia(payload: MediaRequestBody) = current().requestMedia(payload)
}

private fun failureMessage(error: Exception) = error.message ?: error.javaClass.simpleName

// Runs block with the flag set, then shows the message it returns, or the failure's.
private fun launchFlagged(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    flag: MutableState<Boolean>,
    failure: String,
    block: suspend () -> String?,
) {
    scope.launch {
        flag.value = true
        val message = try {
            block()
        } catch (error: Exception) {
            "$failure: ${failureMessage(error)}"
        } finally {
            flag.value = false
        }
        message?.let { snackbarHostState.showSnackbar(it) }
    }
}

internal fun refreshHome(
    scope: CoroutineScope,
    loadingHome: MutableState<Boolean>,
    api: MediaVaultMusicApiService,
    home: MutableState<MusicHomeResponse>,
    activeTrack: MutableState<MusicTrack?>,
    snackbarHostState: SnackbarHostState,
    requests: MutableState<List<MusicRequest>>,
) {
    launchFlagged(scope, snackbarHostState, loadingHome, "Server not reachable") {
        home.value = io { fetchMusicHome(api) }
        requests.value = io { fetchMusicRequests(api) }.requests
        null
    }
}

internal fun mediaVaultMusicAppPlay(
    player: ExoPlayer,
    serverUrl: MutableState<String>,
    activeTrack: MutableState<MusicTrack?>,
    isPlaying: MutableState<Boolean>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    track: MusicTrack,
) {
    player.setMediaItem(MediaItem.fromUri(musicAssetUrl(serverUrl.value, track.streamUrl)))
    player.prepare()
    player.play()
    activeTrack.value = track
    isPlaying.value = true
    scope.launch { snackbarHostState.showSnackbar("Playing ${track.title}") }
}

internal fun togglePlayback(
    player: ExoPlayer,
    isPlaying: MutableState<Boolean>,
    activeTrack: MutableState<MusicTrack?>,
    serverUrl: MutableState<String>,
) {
    if (isPlaying.value) {
        player.pause()
    } else {
        // Nothing handed to the player yet: start the active track.
        if (player.mediaItemCount == 0) {
            activeTrack.value?.let { player.setMediaItem(MediaItem.fromUri(musicAssetUrl(serverUrl.value, it.streamUrl))) }
            player.prepare()
        }
        player.play()
    }
    isPlaying.value = !isPlaying.value
}

internal fun mediaVaultMusicAppPlayMix(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    player: ExoPlayer,
    serverUrl: MutableState<String>,
    activeTrack: MutableState<MusicTrack?>,
    isPlaying: MutableState<Boolean>,
    mix: SuggestedMix,
) {
    player.setMediaItems(mix.tracks.map { MediaItem.fromUri(musicAssetUrl(serverUrl.value, it.streamUrl)) })
    player.prepare()
    player.play()
    activeTrack.value = mix.tracks.firstOrNull()
    isPlaying.value = true
    scope.launch { snackbarHostState.showSnackbar("Playing ${mix.title}") }
}

internal fun mediaVaultMusicAppSaveOffline(
    serverUrl: MutableState<String>,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context,
    track: MusicTrack,
) {
    val message = try {
        val request = DownloadManager.Request(Uri.parse(musicAssetUrl(serverUrl.value, track.downloadUrl)))
            .setTitle(track.title)
            .setDescription(track.artistName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, safeDownloadName(track))
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        "Saving ${track.title} offline"
    } catch (error: Exception) {
        "Download failed: ${failureMessage(error)}"
    }
    scope.launch { snackbarHostState.showSnackbar(message) }
}

internal fun mediaVaultMusicAppRequestMusic(
    scope: CoroutineScope,
    searchQuery: MutableState<String>,
    requesting: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    context: Context,
    api: MediaVaultMusicApiService,
    selectedTab: MutableState<MusicTab>,
    requests: MutableState<List<MusicRequest>>,
    title: String = searchQuery.value,
) {
    launchFlagged(scope, snackbarHostState, requesting, "Request failed") {
        val response = io { sendMusicRequest(api, MediaRequestBody(title, device = deviceSnapshot(context))) }
        requests.value = io { reloadMusicRequests(api) }.requests
        selectedTab.value = MusicTab.Requests
        response.error ?: response.message
    }
}

internal fun mediaVaultMusicAppRunSearch(
    scope: CoroutineScope,
    searchQuery: MutableState<String>,
    searching: MutableState<Boolean>,
    selectedTab: MutableState<MusicTab>,
    youtubeResults: MutableState<List<YouTubeMusicTrack>>,
    youtubeSearchError: MutableState<String>,
    api: MediaVaultMusicApiService,
    searchResults: MutableState<MusicSearchResponse>,
    snackbarHostState: SnackbarHostState,
) {
    val query = searchQuery.value
    selectedTab.value = MusicTab.Search
    launchFlagged(scope, snackbarHostState, searching, "Search failed") {
        searchResults.value = io { searchMusic(api, query) }
        val youtube = io { searchYoutubeMusic(api, query) }
        youtubeResults.value = youtube.results
        youtubeSearchError.value = youtube.error.orEmpty()
        null
    }
}

internal fun playYouTubeTrack(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context,
    track: YouTubeMusicTrack,
) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(track.watchUrl)))
    } catch (error: Exception) {
        scope.launch { snackbarHostState.showSnackbar("Cannot open ${track.title}: ${failureMessage(error)}") }
    }
}
