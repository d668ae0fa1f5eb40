/*
 * Adapts a per-item content-type function into an index-based lookup that reads `items[index]`.
 */
package com.dranevia.mediavault.music

internal class LibraryScreenContentType(
  private val items: List<Any>,
  private val contentType: (Any) -> Any?
) : (Int) -> Any? {
  override fun invoke(index: Int) = contentType(items[index])
}
