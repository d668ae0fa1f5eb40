/*
 * JSON payload for requestMedia; a null metadata is sent as JSON null.
 */
package com.dranevia.mediavault.music

data class MediaRequestBody(
    val title: String,
    val mediaType: String = "music",
    val metadata: Map<String, Any>? = null,
    val device: VaultDevice,
)
