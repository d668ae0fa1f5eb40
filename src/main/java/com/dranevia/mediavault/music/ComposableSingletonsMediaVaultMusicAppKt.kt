/*
 * Holds ready-made composable lambdas for icons, labels, artwork and list headers as properties of
 * one Kotlin object, so each lambda is created once and the same instance is handed out on every
 * recomposition. Most properties are filled by calling a matching factory function, while the last
 * four build an Icon inline. The receiver types differ: RowScope lambdas can only run inside a
 * row-like scope, and LazyItemScope ones only inside a lazy list item.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMediaVaultMusicAppKt {
    /**
     * Evaluated once, in declaration order, when the object is first accessed, not on each read of
     * the property.
     */
    internal val refreshIcon: @Composable (() -> Unit) = refreshIconContent()

    internal val settingsIcon: @Composable (() -> Unit) = settingsIconContent()

    internal val playMixLabel: @Composable (RowScope.() -> Unit) = playMixLabelContent()

    internal val requestLabel: @Composable (RowScope.() -> Unit) = requestLabelContent()

    internal val trackArtwork: @Composable (() -> Unit) = trackArtworkContent()

    internal val albumArtwork: @Composable (() -> Unit) = albumArtworkContent()

    internal val artistArtwork: @Composable (() -> Unit) = artistArtworkContent()

    /**
     * The LazyItemScope receiver means this can only be invoked from inside a lazy list item
     * block.
     */
    internal val suggestedMixesHeader: @Composable (LazyItemScope.() -> Unit) = suggestedMixesHeaderContent()

    internal val offlineHeader: @Composable (LazyItemScope.() -> Unit) = offlineHeaderContent()

    internal val requestArtwork: @Composable (() -> Unit) = requestArtworkContent()

    internal val requestAlbumLabel: @Composable (RowScope.() -> Unit) = requestAlbumLabelContent()

    internal val requestArtistLabel: @Composable (RowScope.() -> Unit) = requestArtistLabelContent()

    internal val appTitle: @Composable (RowScope.() -> Unit) = appTitleContent()

    internal val streamNowIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.PlayCircle,
            contentDescription = "Stream now",
            tint = 	MusicBlue,
            modifier = Modifier.size(32.dp)
        )
    }

    /**
     * With no size modifier it takes Icon's default size, so it renders smaller than the 32.dp
     * play icons.
     */
    internal val saveOfflineIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.Download,
            contentDescription = "Save offline",
            tint = 	MusicBlue,
        )
    }

    /**
     * Same icon as streamNowIcon but coral with its own description, so the two play actions stay
     * distinguishable to screen readers.
     */
    internal val playOnYouTubeIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.PlayCircle,
            contentDescription = "Play on YouTube",
            tint = 	MusicCoral,
            modifier = Modifier.size(32.dp)
        )
    }

    /**
     * Uses the same glyph as saveOfflineIcon, but is tinted MusicText and announced as "Download".
     */
    internal val downloadIcon: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.Download,
            contentDescription = "Download",
            tint = 	MusicText,
        )
    }
}
