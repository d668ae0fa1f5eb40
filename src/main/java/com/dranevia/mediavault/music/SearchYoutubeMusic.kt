/*
 * Passes the query straight to youtubeMusicSearch and returns its response as is.
 */
package com.dranevia.mediavault.music

internal suspend fun searchYoutubeMusic(api: MediaVaultMusicApiService, query: String): YouTubeMusicSearchResponse = api.youtubeMusicSearch(query)
