package app.content.storage

import app.data.video.entity.VideoContentEntity
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Writes the row back with the new font size and read position, and every other field is copied
 * unchanged.
 * In the video table these are the video's position and its playlist index.
 */
class FontSizeUpdater(private val storage: ContentStorageImpl, val fontSize: Float,
                      val readHtmlPosition: Int) : Function<VideoContentEntity, Completable> {

    override fun apply(t: VideoContentEntity): Completable {
        return storage.dao.insertVideoContent(
                t.copy(videoPosition = fontSize, playListIndex = readHtmlPosition)
        )
    }
}
