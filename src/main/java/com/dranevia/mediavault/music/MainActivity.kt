/*
 * Launches the Compose UI, drawn edge to edge, and hands MediaVaultMusicApp the app-private
 * SharedPreferences store named by PREFS_NAME.
 */
package com.dranevia.mediavault.music

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
            MediaVaultMusicApp(preferences = preferences)
        }
    }
}
