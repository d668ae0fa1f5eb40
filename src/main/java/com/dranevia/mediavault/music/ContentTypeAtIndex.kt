/*
 * Maps a list position to the content type its item yields; an index outside the list throws.
 */
package com.dranevia.mediavault.music

internal class ContentTypeAtIndex(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
