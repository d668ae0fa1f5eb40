// Stand-in for androidx.media3's MediaItem, which only Google's repository serves: the URI to play.
package androidx.media3.common

/**
 * The real MediaItem gives its URI as a Uri through localConfiguration, not as a String property.
 */
class MediaItem private constructor(val uri: String) {
    companion object {
        @JvmStatic
        fun fromUri(uri: String) = MediaItem(uri)
    }
}
