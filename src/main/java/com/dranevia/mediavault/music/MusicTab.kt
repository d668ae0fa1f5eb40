/*
 * Lists the five tabs of the navigation bar, each with its rounded Material icon; declaration
 * order is bar order, and the tests find tabs by these names, so renaming an entry changes what
 * they click.
 */
package com.dranevia.mediavault.music

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DownloadForOffline
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.LibraryAdd
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.material.icons.rounded.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The navigation bar's tabs, in bar order; the name is the tab's label.
 */
enum class MusicTab(val icon: ImageVector) {
    Home(Icons.Rounded.Home),
    Search(Icons.Rounded.Search),
    Library(Icons.Rounded.LibraryMusic),
    Offline(Icons.Rounded.DownloadForOffline),
    Requests(Icons.Rounded.LibraryAdd),
}
