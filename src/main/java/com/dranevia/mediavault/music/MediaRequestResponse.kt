/*
 * Reply decoded from requestMedia, with ok, message and duplicate defaulting to false or empty.
 */
package com.dranevia.mediavault.music

data class MediaRequestResponse(
    val ok: Boolean = false,
    val message: String = "",
    val duplicate: Boolean = false,
    val error: String? = null,
)
