// Stand-in for androidx.activity.ComponentActivity, which only Google's repository serves: a plain
// Activity that keeps the Compose content given to setContent, for whatever draws the window.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composable

open class ComponentActivity : Activity() {
    /**
     * The real class has no such property; the tests read it to compose the content.
     */
    var content: (@Composable () -> Unit)? = null
}
