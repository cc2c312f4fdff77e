package app.content.storage

import app.data.video.entity.TextContentDetailsDb
import io.reactivex.functions.Function

/**
 * add data to text content after load
 */
@Suppress("Duplicates")
internal class ValueUpdater<T, R>(private val repository: ContentStorageImpl, private val position: Int, private val rating: Double) : Function<TextContentDetailsDb, Any> {

    /**
     * Only position and read percent change. The rating value goes into textHtmlReadPercent, and
     * every other field of the loaded row is kept.
     */
    override fun apply(t: TextContentDetailsDb): Any {
        //update text content position
        return repository.dao.insertTextContent(t.copy(textHtmlPosition = position,
                textHtmlReadPercent = rating))
    }
}
