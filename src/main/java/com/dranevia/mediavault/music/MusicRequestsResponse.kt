package com.dranevia.mediavault.music

data class MusicRequestsResponse(
    val ok: Boolean = false,
    val requests: List<MusicRequest> = emptyList(),
)
