/*
 * Makes the same musicRequests call as fetchMusicRequests and returns its response unchanged.
 */
package com.dranevia.mediavault.music

internal suspend fun reloadMusicRequests(api: MediaVaultMusicApiService): MusicRequestsResponse = api.musicRequests()
