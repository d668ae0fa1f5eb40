package com.dranevia.mediavault.music

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.exoplayer.ExoPlayer
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.MediaVaultServerStandIn

class MediaVaultMusicJobsTest : MediaVaultMusicStart() {
    /**
     * Glass Canyon comes from the server's home data, so waiting for it means the first load has
     * finished before a test clicks anything.
     */
    private fun launchHome() {
        launch()
        waitFor("Glass Canyon")
    }

    /**
     * Membership here is an exact match against each shown text, unlike waitFor's substring match;
     * comparing the missing ones with an empty list makes a failure name them along with the whole
     * screen.
     */
    private fun assertShown(vararg expected: String) {
        val shown = texts()
        assertEquals("shown: $shown", emptyList<String>(), expected.filter { it !in shown })
    }

    /**
     * Requiring Role.Tab keeps a heading or button with the same label from matching, and onNode
     * fails unless exactly one node matches.
     */
    private fun tab(name: String) =
        compose.onNode(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()

    private fun button(name: String) =
        compose.onAllNodes(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()

    // Sets the text without focusing the field: a blinking cursor would keep the test clock from idling.
    private fun type(text: String) =
        compose.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    /**
     * Waiting for the placeholder makes sure the Search screen is composed before the text is set;
     * the role filter makes the last click hit the Search button, not the tab of the same name.
     */
    private fun search(query: String) {
        tab("Search")
        waitFor("Search artists, albums, songs, or playlists")
        type(query)
        button("Search")
    }

    // Scrolling and the settings sheet's animation wait for frames, so the clock runs on its own meanwhile.
    private fun withRunningClock(action: () -> Unit) {
        compose.mainClock.autoAdvance = true
        action()
        compose.waitForIdle()
        // Switching auto-advance back off restores the frame-by-frame clock that launch set, so
        // snackbars keep their time for waitFor.
        compose.mainClock.autoAdvance = false
    }

    private fun scrollTo(text: String) = withRunningClock {
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text))
    }

    private fun clickFirst(description: String) = compose.onAllNodesWithContentDescription(description)[0].performClick()

    private fun openSettings() = withRunningClock {
        compose.onNodeWithContentDescription("Server settings").performClick()
    }

    /**
     * ExoPlayer.built is a companion list shared by every test in the run, so the last entry is
     * the newest player.
     */
    private fun player() = ExoPlayer.built.last()

    private fun playing() = player().mediaItems.map { it.uri }

    private fun downloads() = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    private fun storedServerUrl() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_SERVER_URL, null)

    /**
     * Posts through the app's own API client straight to the server, bypassing the UI; runBlocking
     * holds the test thread until the answer comes.
     */
    private fun postRequest(url: String, title: String) = runBlocking {
        MediaVaultMusicApiFactory.create(url).requestMedia(MediaRequestBody(title, device = VaultDevice("test", "Test device")))
    }

    @Test
    fun switchingTabsShowsEachScreen() {
        launchHome()
        // Each label maps to a text only that screen shows; "0 sent to the server" also proves no
        // request exists yet.
        mapOf(
            "Search" to "Search your private music catalog.",
            "Library" to "Library Tracks",
            "Offline" to "Tracks worth keeping on this device",
            "Requests" to "0 sent to the server",
            "Home" to "Recommended Albums",
        ).forEach { (name, shown) ->
            tab(name)
            compose.onNodeWithText(shown).assertExists()
        }
    }

    @Test
    fun homeShowsAlbumsMixesAndNewestTracksFirst() {
        launchHome()
        assertShown("Signal Fires", "Night Ledger", "3 from library", "Pick up where you left off · 2 tracks", "New in your library · 5 tracks")
        scrollTo("Harbor Lights")
        val shown = texts()
        assertTrue(shown.indexOf("Glass Canyon") < shown.indexOf("Harbor Lights"))
    }

    @Test
    fun playPausesAndResumesTheTrack() {
        launchHome()
        scrollTo("Low Orbit")
        clickFirst("Stream now")
        // The row's own stream URL, under /media/stream, is played as it is rather than through
        // the bridge path.
        assertEquals(listOf("${server.url}/media/stream/t4.opus"), playing())
        assertTrue(player().playWhenReady)
        // Once playing, the title shows twice: in its row and in the mini player.
        assertEquals(2, compose.onAllNodesWithText("Low Orbit").fetchSemanticsNodes().size)
        compose.onNodeWithContentDescription("Pause").performClick()
        assertFalse(player().playWhenReady)
        compose.onNodeWithContentDescription("Play").performClick()
        assertTrue(player().playWhenReady)
        waitFor("Playing Low Orbit")
    }

    @Test
    fun playMixPlaysItsTracksInOrder() {
        launchHome()
        button("Play mix")
        val bridge = "${server.url}/api/bridge/api/v1/music/stream"
        assertEquals(listOf("$bridge/t3", "$bridge/t1"), playing())
        waitFor("Playing Continue Listening")
        compose.onNodeWithContentDescription("Pause").assertExists()
    }

    @Test
    fun saveOfflineEnqueuesTheDownloadFromRowAndMiniPlayer() {
        launchHome()
        scrollTo("Low Orbit")
        clickFirst("Save offline")
        waitFor("Saving Low Orbit offline")
        val request = shadowOf(downloads().getRequest(0))
        // The download takes the row's download URL and title; the file name must equal what
        // safeDownloadName gives for a track with only title, artist and mime type, so no other
        // field may change it.
        assertEquals("${server.url}/media/download/t4.opus", request.uri.toString())
        assertEquals("Low Orbit", request.title)
        val track = MusicTrack(title = "Low Orbit", artistName = "The Quiet Engines", mimeType = "audio/opus")
        assertEquals(safeDownloadName(track), request.destination.lastPathSegment)
        // The first Download click adds no request; once Stream now has made the track active, the
        // same click queues a second one.
        clickFirst("Download")
        assertEquals(1, downloads().getRequestCount())
        clickFirst("Stream now")
        clickFirst("Download")
        assertEquals(2, downloads().getRequestCount())
    }

    @Test
    fun searchShowsLibraryAndYouTubeMatchesOrTheNoMatchPanel() {
        launchHome()
        search("nora")
        waitFor("Salt and Cedar")
        assertShown("Harbor Lights", "2 matches", "Tidewater", "1 matches")
        scrollTo("Harbor Lights (Live)")
        assertShown("Nora Vale", "1 albums · 2 tracks", "1 playable")
        scrollTo("Search artists, albums, songs, or playlists")
        search("zzz")
        waitFor("Search any song to play matching YouTube results.")
        assertShown("No local track matches yet. Request it from here.")
    }

    @Test
    fun requestMusicSendsTheDeviceAndShowsTheServersAnswer() {
        launchHome()
        button("Request")
        waitFor("Request sent: Nora Vale - Tidewater")
        val stored = server.requests.single()
        assertEquals("Nora Vale - Tidewater", stored.get("title").asString)
        val device = stored.getAsJsonObject("device")
        // Only the id's prefix is fixed here; for name and resolution the test checks just that
        // they are sent.
        assertTrue(device.get("deviceId").asString.startsWith("android-music-"))
        assertTrue(device.has("deviceName") && device.has("screenResolution"))
        assertShown("1 sent to the server", "Nora Vale - Tidewater")
        tab("Search")
        button("Request")
        waitFor("Already requested: Nora Vale - Tidewater")
        assertEquals(1, server.requests.size)
    }

    @Test
    fun playOnYouTubeOpensTheWatchUrl() {
        launchHome()
        search("orbit")
        waitFor("Low Orbit")
        scrollTo("Low Orbit (Session)")
        compose.onNodeWithContentDescription("Play on YouTube").performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.youtube.com/watch?v=qE7orbit", intent.dataString)
    }

    @Test
    fun libraryShowsStatsAndPlaysItsTracks() {
        launchHome()
        tab("Library")
        assertShown("5", "Tracks", "3", "Albums", "Artists", "0", "5 indexed")
        scrollTo("Paper Moons")
        val rows = compose.onAllNodesWithContentDescription("Stream now")
        // The last Stream now after scrolling belongs to Paper Moons, whose relative stream path
        // is joined under the bridge prefix.
        rows[rows.fetchSemanticsNodes().size - 1].performClick()
        assertEquals(listOf("${server.url}/api/bridge/api/v1/music/stream/t5"), playing())
    }

    @Test
    fun offlineListsTheCandidatesWithPlayAndSave() {
        launchHome()
        tab("Offline")
        assertShown("Low Orbit", "Salt and Cedar", "Glass Canyon")
        assertFalse("Paper Moons" in texts())
        clickFirst("Stream now")
        assertEquals(listOf("${server.url}/media/stream/t4.opus"), playing())
        clickFirst("Save offline")
        assertEquals(1, downloads().getRequestCount())
    }

    @Test
    fun requestsTabListsTheServersRequests() {
        postRequest(server.url, "Blue Hour")
        postRequest(server.url, "Red Shift")
        launchHome()
        tab("Requests")
        assertShown("2 sent to the server", "Red Shift", "Blue Hour")
    }

    @Test
    fun settingsSaveSwitchesServerAndCancelKeepsIt() {
        MediaVaultServerStandIn().use { second ->
            postRequest(second.url, "Only On Second")
            launchHome()
            openSettings()
            // Spaces and a trailing slash are typed on purpose; the stored value must come back
            // trimmed and without the slash.
            type("  ${second.url}/  ")
            compose.onNodeWithText("Speichern").performClick()
            assertEquals(second.url, storedServerUrl())
            tab("Requests")
            waitFor("Only On Second")
            openSettings()
            type(server.url)
            // Cancel closes the sheet, so its save button is gone, and the preference still holds
            // the second server.
            compose.onNodeWithText("Abbrechen").performClick()
            compose.onNodeWithText("Speichern").assertDoesNotExist()
            assertEquals(second.url, storedServerUrl())
        }
    }

    @Test
    fun refreshReloadsHomeAndRequests() {
        launchHome()
        postRequest(server.url, "Late Arrival")
        compose.onNodeWithContentDescription("Refresh").performClick()
        tab("Requests")
        waitFor("Late Arrival")
    }

    @Test
    fun settingsSaveWithABlankAddressStoresTheDefault() {
        launchHome()
        openSettings()
        type("   ")
        compose.onNodeWithText("Speichern").performClick()
        assertEquals("https://media.example", storedServerUrl())
    }

    @Test
    fun refreshAgainstAServerThatDoesNotAnswerShowsTheLoadingFlagThenAMessage() {
        // Bound to loopback with a backlog of one and never accepted, the socket lets the app
        // connect but never answers, so its load stays pending until it gives up.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            launch("http://127.0.0.1:${silent.localPort}")
            waitFor("Loading library...")
            waitFor("Server not reachable")
            assertShown("Your private music library")
        }
    }

    @Test
    fun blankSearchShowsThePromptAndTheYouTubeError() {
        launchHome()
        search("")
        waitFor("Enter a search term for YouTube.")
        assertShown("Search your private music catalog.")
    }

    @Test
    fun requestWithABlankTitleIsRefused() {
        launchHome()
        tab("Search")
        button("Request")
        waitFor("A title is required.")
        assertTrue(server.requests.isEmpty())
    }
}
