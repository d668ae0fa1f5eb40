// Stand-in for androidx.activity.compose.setContent: keeps the content on the activity, with
// LocalContext providing the activity, for whatever draws the window (under Robolectric, the
// Compose test rule).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/**
 * Unlike the real setContent, this attaches no view to the window, so nothing draws until
 * something invokes content.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = { CompositionLocalProvider(LocalContext provides this, content = content) }
}
