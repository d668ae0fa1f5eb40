/*
 * Hands the request body to requestMedia and returns its response unchanged.
 */
package com.dranevia.mediavault.music

internal suspend fun sendMusicRequest(api: MediaVaultMusicApiService, body: MediaRequestBody): MediaRequestResponse = api.requestMedia(body)
