/*
 * A content-type function that returns null for every library item.
 */
package com.dranevia.mediavault.music

internal object LibraryNoContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
