/*
 * Draws the search area of a lazy list: a single-line query field stacked above a row of Search
 * and Request buttons. Every value and callback comes in through the constructor, so the field
 * shows exactly the query it is given, and each edit goes to onQueryChange for the owner to store
 * and pass back on the next composition. The two flags only swap button labels. Neither button is
 * disabled, so onSearch and onRequest still fire while a search or request is running.
 */
package com.dranevia.mediavault.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class SearchControlsItem(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val onRequest: () -> Unit,
    private val searching: Boolean,
    private val requesting: Boolean
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The field is controlled: typing changes nothing on screen until the owner updates
            // query and recomposes, because value is read only from the constructor.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null
                    )
                },
                label = {
                    Text(
                        text = "Search artists, albums, songs, or playlists",
                        fontWeight = FontWeight.Bold
                    )
                },
                singleLine = true
            )
            // Both buttons take weight 1f, so they split the row's width evenly after the 10 dp
            // gap.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(
                    onClick = onSearch,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MusicBlue,
                        contentColor = Color(0xFF06101F)
                    ),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = if (searching) "Searching..." else "Search",
                        fontWeight = FontWeight.Black
                    )
                }
                OutlinedButton(
                    onClick = onRequest,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = if (requesting) "Sending..." else "Request",
                        fontWeight = FontWeight.Black
                    )
                }
            }
        }
    }
}
