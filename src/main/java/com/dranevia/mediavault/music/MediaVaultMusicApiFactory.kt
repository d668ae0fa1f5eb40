/*
 * Builds a Retrofit implementation of MediaVaultMusicApiService for a server URL, which is run
 * through normalizedBaseUrl so a blank or slashless value still works.
 */
package com.dranevia.mediavault.music

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MediaVaultMusicApiFactory {
    fun create(baseUrl: String): MediaVaultMusicApiService {
        // BASIC logs request and response lines only, not headers or bodies.
        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()
        // serializeNulls writes null fields such as metadata as JSON null instead of dropping
        // them.
        val gson = GsonBuilder()
            .serializeNulls()
            .create()
        return Retrofit.Builder()
            .baseUrl(normalizedBaseUrl(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(MediaVaultMusicApiService::class.java)
    }
}
