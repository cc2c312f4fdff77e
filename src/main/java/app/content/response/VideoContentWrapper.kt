package app.content.response

import app.content.ContentType

/**
 * contentPriorities goes, with ContentType.VIDEO, to indexOf in VideoContentConverter.
 */
class VideoContentWrapper(
    val contentResponse: VideoContentResponse,
    val contentPriorities: List<ContentType>)
