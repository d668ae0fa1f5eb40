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

/**
 * Holds each composable lambda once, so every use shares one instance instead of allocating a new
 * lambda on each recomposition; equal instances let Compose skip unchanged content.
 */
internal object ComposableSingletonsMediaVaultMusicAppKt {
    internal val lambda_1: @Composable (() -> Unit) = mediaVaultMusicAppLambda1()

    internal val lambda_2: @Composable (() -> Unit) = mediaVaultMusicAppLambda2()

    /**
     * Typed as RowScope receivers, so these can only be passed where a Row-based slot such as a
     * button or app bar content is expected.
     */
    internal val lambda_3: @Composable (RowScope.() -> Unit) = mediaVaultMusicAppLambda3()

    internal val lambda_4: @Composable (RowScope.() -> Unit) = mediaVaultMusicAppLambda4()

    internal val lambda_5: @Composable (() -> Unit) = mediaVaultMusicAppLambda5()

    internal val lambda_6: @Composable (() -> Unit) = mediaVaultMusicAppLambda6()

    internal val lambda_7: @Composable (() -> Unit) = mediaVaultMusicAppLambda7()

    /**
     * LazyItemScope receivers tie these to items inside a lazy list.
     */
    internal val lambda_8: @Composable (LazyItemScope.() -> Unit) = mediaVaultMusicAppLambda8()

    internal val lambda_9: @Composable (LazyItemScope.() -> Unit) = mediaVaultMusicAppLambda9()

    internal val lambda_10: @Composable (() -> Unit) = mediaVaultMusicAppLambda10()

    internal val lambda_11: @Composable (RowScope.() -> Unit) = mediaVaultMusicAppLambda11()

    internal val lambda_12: @Composable (RowScope.() -> Unit) = mediaVaultMusicAppLambda12()

    internal val lambda_13: @Composable (RowScope.() -> Unit) = mediaVaultMusicAppLambda13()

    /**
     * The 32.dp size enlarges this play icon beyond the default icon size; the download icons keep
     * the default.
     */
    internal val lambda_14: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.PlayCircle,
            contentDescription = "Stream now",
            tint = 	MusicBlue,
            modifier = Modifier.size(32.dp)
        )
    }

    internal val lambda_15: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.Download,
            contentDescription = "Save offline",
            tint = 	MusicBlue,
        )
    }

    /**
     * Same icon as lambda_14 but coral with its own description, so the two play actions stay
     * distinguishable to screen readers.
     */
    internal val lambda_16: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.PlayCircle,
            contentDescription = "Play on YouTube",
            tint = 	MusicCoral,
            modifier = Modifier.size(32.dp)
        )
    }

    internal val lambda_17: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Rounded.Download,
            contentDescription = "Download",
            tint = 	MusicText,
        )
    }
}
