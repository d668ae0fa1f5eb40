package com.dranevia.mediavault.music

import android.content.Context
import androidx.compose.ui.graphics.toAwtImage
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.MediaVaultServerStandIn

/**
 * Starts the app as its users do: the server stand-in on loopback, its address stored as server_url,
 * MainActivity launched by Robolectric, and the content it set drawn by the Compose test rule.
 * `start` writes target/screen.png and prints the texts on the screen; the tests reuse the rest.
 */
@RunWith(RobolectricTestRunner::class)
open class MediaVaultMusicStart {
    @get:Rule
    val compose = createComposeRule()
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server, which stopServer
     * closes afterwards.
     */
    val server = MediaVaultServerStandIn()
    lateinit var activity: MainActivity

    @After
    fun stopServer() = server.close()

    fun launch(serverUrl: String = server.url) {
        // Stored before the activity is built, so its setup reads this address rather than one
        // left by an earlier test.
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(PREF_SERVER_URL, serverUrl).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stub setContent only keeps the content, so the rule has to compose it; !! fails if
        // MainActivity never called setContent.
        compose.setContent { activity.content!!() }
        // The clock moves only in waitFor, a frame at a time, so a snackbar stays long enough to be read.
        compose.mainClock.autoAdvance = false
    }

    // The Compose test rule's own waitUntil never times out in this version, so this one keeps the time.
    fun waitFor(text: String) {
        // The limit is wall time, not test-clock time.
        val end = System.currentTimeMillis() + 15_000
        while (texts().none { text in it }) {
            check(System.currentTimeMillis() < end) { "\"$text\" is not shown; the screen shows ${texts()}" }
            Thread.sleep(10)
            // Each pass moves the paused clock by one frame, so animations and snackbars advance
            // only here.
            compose.mainClock.advanceTimeByFrame()
        }
    }

    /**
     * Reads the unmerged tree so texts inside merged rows are listed one by one, content
     * descriptions included.
     */
    fun texts(): List<String> = compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }

    @Test
    fun start() {
        launch()
        waitFor("Glass Canyon")
        File("target").mkdirs()
        ImageIO.write(compose.onRoot().captureToImage().toAwtImage(), "png", File("target/screen.png"))
        val shown = texts()
        println(shown.joinToString("\n"))
        assertTrue(shown.containsAll(listOf("MediaVault Music", "Recommended Albums", "Tidewater", "Home", "Requests", "Play")))
    }
}
