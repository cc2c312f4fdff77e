/*
 * Turns an upstream error into a database write: as an RxJava error-mapping Function, it stores a
 * placeholder video content row for the page and returns whatever the insert returns.
 */
package app.content.storage

import app.data.video.entity.VideoContentEntity
import io.reactivex.functions.Function

/**
 * Error recovery
 */
@Suppress("Duplicates")
internal class ErrorRecovery<T, R>(private val repository: ContentStorageImpl,
                                   private val pageId: Int,
                                   private val ratio: Float,
                                   private val limit: Int) : Function<Throwable, Any> {

    override fun apply(p0: Throwable): Any {
        // The error itself is not read. The row keeps only the page id, ratio and limit, and fills
        // every other field with blank values.
        return repository.dao.insertVideoContent(VideoContentEntity(
                pageId, "", null, null, listOf(),
                false, "", ratio, limit))
    }
}
