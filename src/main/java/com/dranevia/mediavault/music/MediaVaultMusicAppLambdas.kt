package com.dranevia.mediavault.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Album
import androidx.compose.material.icons.rounded.GraphicEq
import androidx.compose.material.icons.rounded.LibraryAdd
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The contents of the ComposableSingletonsMediaVaultMusicAppKt singletons from refreshIcon to appTitle.

// AppHeader's refresh button.
internal fun refreshIconContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.Refresh, contentDescription = "Refresh", tint = MusicText)
}

// AppHeader's settings button.
internal fun settingsIconContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.Settings, contentDescription = "Server settings", tint = MusicText)
}

// A suggested mix's play button.
internal fun playMixLabelContent(): @Composable RowScope.() -> Unit = {
    Icon(Icons.Rounded.PlayArrow, contentDescription = null)
    Spacer(Modifier.width(6.dp))
    Text("Play mix", fontWeight = FontWeight.Black)
}

// AlbumTile's request button.
internal fun requestLabelContent(): @Composable RowScope.() -> Unit = {
    Text("Request", fontWeight = FontWeight.Bold)
}

// TrackRow's artwork.
internal fun trackArtworkContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.MusicNote, contentDescription = null, tint = MusicBlue, modifier = Modifier.size(36.dp))
}

// AlbumTile's and AlbumSearchRow's artwork.
internal fun albumArtworkContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.Album, contentDescription = null, tint = MusicCoral, modifier = Modifier.size(48.dp))
}

// ArtistRow's artwork.
internal fun artistArtworkContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.Person, contentDescription = null, tint = MusicBlue, modifier = Modifier.size(36.dp))
}

// HomeScreen's header over the suggested mixes.
internal fun suggestedMixesHeaderContent(): @Composable LazyItemScope.() -> Unit = {
    SectionHeader("Suggested Mixes", "Built from your library")
}

// OfflineScreen's header.
internal fun offlineHeaderContent(): @Composable LazyItemScope.() -> Unit = {
    SectionHeader("Offline", "Tracks worth keeping on this device")
}

// A request row's icon in RequestsScreen.
internal fun requestArtworkContent(): @Composable () -> Unit = {
    Icon(Icons.Rounded.LibraryAdd, contentDescription = null, tint = MusicCoral)
}

// AlbumSearchRow's request button.
internal fun requestAlbumLabelContent(): @Composable RowScope.() -> Unit = {
    Text("Request album", fontWeight = FontWeight.Bold)
}

// ArtistRow's request button.
internal fun requestArtistLabelContent(): @Composable RowScope.() -> Unit = {
    Text("Request artist", fontWeight = FontWeight.Bold)
}

// AppHeader's title row.
internal fun appTitleContent(): @Composable RowScope.() -> Unit = {
    Icon(Icons.Rounded.GraphicEq, contentDescription = null, tint = MusicBlue)
    Spacer(Modifier.width(8.dp))
    Text("MediaVault Music", color = MusicText, fontSize = 22.sp, fontWeight = FontWeight.Black)
}
