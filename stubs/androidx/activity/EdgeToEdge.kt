// Stand-in for androidx.activity's enableEdgeToEdge: lets the content draw behind the system bars.
package androidx.activity

/**
 * The real function also makes the system bars transparent; this stub only stops the window
 * fitting them.
 */
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
}
