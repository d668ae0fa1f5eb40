/*
 * Passes the query straight to musicSearch and returns that response unchanged.
 */
package com.dranevia.mediavault.music

internal suspend fun searchMusic(api: MediaVaultMusicApiService, query: String): MusicSearchResponse = api.musicSearch(query)
