/*
 * A content-type function that returns null for every item it is given.
 */
package com.dranevia.mediavault.music

internal object HomeNoContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
