/*
 * Shows a settings panel where the user edits the music server address, then saves or cancels. The
 * text field writes only into nextUrl, so typing changes nothing else. Saving goes through
 * saveServer, which cleans that draft, stores it in preferences, copies it into serverUrl, hides
 * the panel and reloads the home data. Cancel only hides the panel and leaves the draft in nextUrl
 * as typed.
 */
package com.dranevia.mediavault.music

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SettingsSheet(
    preferences: SharedPreferences,
    serverUrl: MutableState<String>,
    nextUrl: MutableState<String>,
    showSettings: MutableState<Boolean>,
    scope: CoroutineScope,
    api: MediaVaultMusicApiService,
    loadingHome: MutableState<Boolean>,
    home: MutableState<MusicHomeResponse>,
    activeTrack: MutableState<MusicTrack?>,
    snackbarHostState: SnackbarHostState,
    requests: MutableState<List<MusicRequest>>,
) {
    // The navigation bar insets are added after the fixed 22 dp padding, so the buttons stay above
    // the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(22.dp)
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Server", fontSize = 22.sp, fontWeight = FontWeight.Black)
        OutlinedTextField(
            value = nextUrl.value,
            onValueChange = { nextUrl.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Hinweis") },
            placeholder = { Text("Music nutzt https://media.example") },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            // The button passes all the shared state through unchanged, and in this file only
            // saveServer changes serverUrl.
            Button(onClick = {
                saveServer(preferences, nextUrl, serverUrl, showSettings, scope, api, loadingHome, home, activeTrack, snackbarHostState, requests)
            }, colors = ButtonDefaults.buttonColors(containerColor = MusicBlue, contentColor = Color(0xFF06101F))) {
                Text("Speichern")
            }
            TextButton(onClick = { showSettings.value = false }) { Text("Abbrechen") }
        }
    }
}

private fun saveServer(
    preferences: SharedPreferences,
    nextUrl: MutableState<String>,
    serverUrl: MutableState<String>,
    showSettings: MutableState<Boolean>,
    scope: CoroutineScope,
    api: MediaVaultMusicApiService,
    loadingHome: MutableState<Boolean>,
    home: MutableState<MusicHomeResponse>,
    activeTrack: MutableState<MusicTrack?>,
    snackbarHostState: SnackbarHostState,
    requests: MutableState<List<MusicRequest>>,
) {
    // Blank input falls back to the default server
    val clean = nextUrl.value.trim().trimEnd('/').ifBlank { "https://media.example" }
    // apply() writes the preference asynchronously, but serverUrl is set at once, so the UI uses
    // the new address before the write finishes.
    preferences.edit().putString(PREF_SERVER_URL, clean).apply()
    serverUrl.value = clean
    showSettings.value = false
    // refreshHome runs last, once serverUrl holds the cleaned value.
    refreshHome(scope, loadingHome, api, home, activeTrack, snackbarHostState, requests)
}
