/*
 * Suspends until the service's musicHome call returns, then passes its result through unchanged.
 */
package com.dranevia.mediavault.music

internal suspend fun fetchMusicHome(api: MediaVaultMusicApiService): MusicHomeResponse = api.musicHome()
