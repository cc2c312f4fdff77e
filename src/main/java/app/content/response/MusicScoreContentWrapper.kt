package app.content.response

import app.content.ContentType

/**
 * contentPriorities goes, with ContentType.MUSIC_SCORE, to indexOf in MusicScoreConverter.
 */
class MusicScoreContentWrapper(
    val musicScoreContentResponse: MusicScoreContentResponse,
    val contentPriorities: List<ContentType>)
