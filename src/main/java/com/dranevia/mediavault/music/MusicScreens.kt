package com.dranevia.mediavault.music

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun MusicList(content: LazyListScope.() -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = content,
    )
}

@Composable
internal fun HomeScreen(
    home: MusicHomeResponse,
    mixes: List<SuggestedMix>,
    loading: Boolean,
    onPlay: (MusicTrack) -> Unit,
    onPlayMix: (SuggestedMix) -> Unit,
    onDownload: (MusicTrack) -> Unit,
    onRequestTitle: (String) -> Unit,
) {
    val tracks = home.recentlyAdded
    MusicList {
        item { with(HomeRecommendedSection(home, onRequestTitle)) { Content() } }
        item(content = ComposableSingletonsMediaVaultMusicAppKt.suggestedMixesHeader)
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(mixes, key = { it.id }) { mix ->
                    Column(
                        modifier = Modifier
                            .width(220.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(Brush.linearGradient(mix.colors))
                            .padding(14.dp),
                    ) {
                        Icon(mix.icon, contentDescription = null, tint = MusicText)
                        Text(mix.title, color = MusicText, fontSize = 18.sp, fontWeight = FontWeight.Black)
                        Text("${mix.subtitle} · ${mix.tracks.size} tracks", color = MusicText, fontSize = 13.sp)
                        Button(
                            onClick = { onPlayMix(mix) },
                            colors = ButtonDefaults.buttonColors(containerColor = MusicBackground, contentColor = MusicText),
                            content = ComposableSingletonsMediaVaultMusicAppKt.playMixLabel,
                        )
                    }
                }
            }
        }
        item { with(HomeRecentlyAddedSection(home)) { Content() } }
        if (tracks.isEmpty()) {
            item { EmptyPanel(if (loading) "Loading your library..." else "No tracks yet. Refresh, or check the server address.") }
        }
        items(
            count = tracks.size,
            key = KeyAtIndex({ it.id }, tracks),
            contentType = ContentTypeAtIndex(HomeNoContentType, tracks),
        ) { index ->
            with(HomeTrackItem(home.recentlyAdded, onPlay, onDownload)) { Content(index) }
        }
    }
}

@Composable
internal fun SearchScreen(
    query: String,
    onQueryChange: (String) -> Unit,
    searching: Boolean,
    requesting: Boolean,
    results: MusicSearchResponse,
    youtubeResults: List<YouTubeMusicTrack>,
    youtubeSearchError: String,
    onSearch: () -> Unit,
    onRequest: () -> Unit,
    onPlay: (MusicTrack) -> Unit,
    onYouTubePlay: (YouTubeMusicTrack) -> Unit,
    onDownload: (MusicTrack) -> Unit,
    onRequestTitle: (String) -> Unit,
) {
    val tracks = results.tracks
    val albums = results.albums
    val artists = results.artists
    MusicList {
        item { SearchControlsItem(query, onQueryChange, onSearch, onRequest, searching, requesting)(this) }
        if (tracks.isEmpty() && albums.isEmpty() && artists.isEmpty()) {
            item { SearchEmptyPanel(query).invoke(this) }
        }
        if (tracks.isNotEmpty()) {
            item { SearchTracksHeader(results).invoke(this) }
            items(
                count = tracks.size,
                key = SearchTrackKey({ "track-${it.id}" }, tracks),
                contentType = SearchTrackContentType(TrackNoContentType, tracks),
            ) { SearchTrackItem(tracks, onPlay, onDownload).invoke(this, it) }
        }
        if (albums.isNotEmpty()) {
            item { AlbumsHeaderItem(results)(this) }
            items(
                count = albums.size,
                key = { "album-${albums[it].id}" },
                contentType = { AlbumNoContentType(albums[it]) },
            ) { AlbumSearchItemContent(albums, onRequestTitle)(this, it) }
        }
        if (artists.isNotEmpty()) {
            item { ArtistsHeaderItem(results)(this) }
            items(
                count = artists.size,
                key = SearchArtistKey({ "artist-${it.id}" }, artists),
                contentType = SearchArtistContentType(ArtistNoContentType, artists),
            ) { SearchArtistItem(artists, onRequestTitle).invoke(this, it) }
        }
        item { YouTubeSectionHeaderItem(youtubeResults)(this) }
        when {
            youtubeResults.isNotEmpty() -> items(
                count = youtubeResults.size,
                key = SearchYouTubeTrackKey({ "youtube-${it.id}" }, youtubeResults),
                contentType = SearchYouTubeTrackContentType(YouTubeTrackNoContentType, youtubeResults),
            ) { SearchYouTubeTrackItem(youtubeResults, onYouTubePlay).invoke(this, it) }
            youtubeSearchError.isNotBlank() -> item { EmptyYouTubeErrorItem(youtubeSearchError)(this) }
            else -> item { EmptySearchPromptItem(searching)(this) }
        }
    }
}

@Composable
internal fun LibraryScreen(home: MusicHomeResponse, onPlay: (MusicTrack) -> Unit, onDownload: (MusicTrack) -> Unit) {
    val tracks = home.recentlyAdded
    MusicList {
        item { with(LibraryStatsSection(home)) { Content() } }
        item { with(LibraryTracksHeader(home)) { Content() } }
        items(
            count = tracks.size,
            key = LibraryScreenItemKey(tracks) { it.id },
            contentType = LibraryScreenContentType(tracks, LibraryNoContentType),
        ) { LibraryScreenTrackItem(tracks, onPlay, onDownload)(this, it) }
    }
}

@Composable
internal fun OfflineScreen(tracks: List<MusicTrack>, onPlay: (MusicTrack) -> Unit, onDownload: (MusicTrack) -> Unit) {
    MusicList {
        item(content = ComposableSingletonsMediaVaultMusicAppKt.offlineHeader)
        items(
            count = tracks.size,
            key = OfflineTrackKey({ it.id }, tracks),
            contentType = OfflineTrackContentType(TrackNoContentType, tracks),
        ) { TrackRow(tracks[it], PlayTrackAction(onPlay, tracks[it]), DownloadTrackAction(onDownload, tracks[it])) }
    }
}

@Composable
internal fun RequestsScreen(requests: List<MusicRequest>) {
    MusicList {
        item { SectionHeader("Requests", "${requests.size} sent to the server") }
        items(requests, key = { requestKey(it) }) { RequestRow(it) }
    }
}
