// Stand-in for androidx.media3's ExoPlayer, which only Google's repository serves; the audio
// renderer is not rebuilt. It keeps what it is given: its media items, whether it plays, whether it
// was released. Every player built is kept in `built`, so a run can read it back.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem

class ExoPlayer private constructor() {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        fun build() = ExoPlayer().also { built += it }
    }

    val mediaItems = mutableListOf<MediaItem>()
    val mediaItemCount get() = mediaItems.size
    var playWhenReady = false
        private set
    var isReleased = false
        private set

    fun setMediaItem(item: MediaItem) = setMediaItems(listOf(item))

    fun setMediaItems(items: List<MediaItem>) {
        mediaItems.clear()
        mediaItems += items
    }

    /**
     * Does nothing here; the real player starts loading its media items.
     */
    fun prepare() {}

    fun play() {
        playWhenReady = true
    }

    fun pause() {
        playWhenReady = false
    }

    fun release() {
        pause()
        isReleased = true
    }

    companion object {
        /**
         * It grows with every build and is never cleared, so readers take the newest entry.
         */
        val built = mutableListOf<ExoPlayer>()
    }
}
