/*
 * Declares the server endpoints as suspend Retrofit calls. Music home, search and the request list
 * go through the api/bridge prefix, while YouTube search and media requests use top-level api
 * paths.
 */
package com.dranevia.mediavault.music

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MediaVaultMusicApiService {
    @GET("api/bridge/api/v1/music/home")
    suspend fun musicHome(): MusicHomeResponse

    /**
     * type is sent as "all" unless the caller overrides it.
     */
    @GET("api/bridge/api/v1/music/search")
    suspend fun musicSearch(
        @Query("q") query: String,
        @Query("type") type: String = "all",
    ): MusicSearchResponse

    @GET("api/bridge/api/v1/music/requests")
    suspend fun musicRequests(): MusicRequestsResponse

    @GET("api/music-youtube-search")
    suspend fun youtubeMusicSearch(@Query("term") query: String): YouTubeMusicSearchResponse

    @POST("api/request-media")
    suspend fun requestMedia(@Body payload: MediaRequestBody): MediaRequestResponse
}
