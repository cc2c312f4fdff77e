package com.torrenix.domain.entity.push

/**
 * The kind of content a push names; the constants are the keys of its "updated_contents" map.
 */
enum class PushContentType {
    NO_CONTENT,
    AUDIO,
    BOOK,
    MUSIC_SCORE,
    TRANSCRIPT,
    VIDEO
}
