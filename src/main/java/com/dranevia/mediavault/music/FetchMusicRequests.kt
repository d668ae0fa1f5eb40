/*
 * Forwards to the service's musicRequests call and returns its response unchanged.
 */
package com.dranevia.mediavault.music

internal suspend fun fetchMusicRequests(api: MediaVaultMusicApiService): MusicRequestsResponse = api.musicRequests()
