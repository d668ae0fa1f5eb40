/*
 * Checks the app's pure helpers against fixed inputs: joining asset paths to the server base,
 * normalizing that base, printing durations and picking a request's key.
 */
package com.dranevia.mediavault.music

import org.junit.Assert.assertEquals
import org.junit.Test

class MediaVaultMusicRulesTest {
    @Test
    fun musicAssetUrlRoutesPathsThroughTheBridge() {
        val base = "http://host:8080/"
        assertEquals("https://cdn.test/a.flac", musicAssetUrl(base, " https://cdn.test/a.flac "))
        // A relative path, with or without a leading slash or the bridge prefix, ends up under
        // exactly one api/bridge segment.
        assertEquals("http://host:8080/api/bridge/api/v1/music/stream/1", musicAssetUrl(base, "/api/v1/music/stream/1"))
        assertEquals("http://host:8080/api/bridge/api/v1/music/stream/1", musicAssetUrl(base, "api/bridge/api/v1/music/stream/1"))
        // A media path skips the bridge, and a base without its slash still gets one.
        assertEquals("http://host:8080/media/a.ogg", musicAssetUrl("http://host:8080", "media/a.ogg"))
        assertEquals("", musicAssetUrl(base, "  "))
    }

    @Test
    fun normalizedBaseUrlEndsInOneSlashAndFallsBackToTheDefault() {
        assertEquals("http://host/", normalizedBaseUrl(" http://host "))
        assertEquals("http://host/", normalizedBaseUrl("http://host/"))
        assertEquals("$DEFAULT_SERVER_URL/", normalizedBaseUrl(" "))
    }

    @Test
    fun formatDurationShowsMinutesAndPaddedSeconds() {
        assertEquals("--:--", formatDuration(null))
        assertEquals("--:--", formatDuration(0))
        // 65_999 ms truncates to 65 whole seconds, printed as 1 minute and 05.
        assertEquals("1:05", formatDuration(65_999))
        assertEquals("12:00", formatDuration(720_000))
    }

    @Test
    fun requestKeyFallsBackFromRequestIdToIdToTitle() {
        assertEquals("req-1", requestKey(MusicRequest(requestId = "req-1", id = "7", title = "T")))
        assertEquals("7", requestKey(MusicRequest(id = "7", title = "T")))
        assertEquals("T", requestKey(MusicRequest(title = "T")))
    }
}
