/*
 * Maps a list index to the key of the track at that position.
 */
package com.dranevia.mediavault.music

internal class LibraryScreenItemKey(
  private val items: List<MusicTrack>,
  private val key: (MusicTrack) -> Any
) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
