package com.torrenix.domain.entity.downloads

/**
 * How a lesson's content is opened: from the server, or from the files downloaded to the device.
 */
enum class LessonDisplayMode {
    REGULAR_ONLINE_ONLY, OFFLINE
}
