/*
 * Merges newly supplied text content items with the rows already stored. Each item keeps its saved
 * read position, read percent and downloaded file URL, and then the whole list is written back
 * through the DAO. As an RxJava Function it receives the current stored list and returns the
 * insert's result.
 */
package app.content.storage

import app.content.TextContentDomain
import app.data.video.entity.TextContentDetailsDb
import app.book.content.TextContentLocation
import io.reactivex.functions.Function

/**
 * converters of list of text content (with progress information)
 */
@Suppress("Duplicates")
internal class ListMerger<T, R>(private val repository: ContentStorageImpl, private val items: List<TextContentDomain>) : Function<List<TextContentDetailsDb>, Any> {

    override fun apply(currentTextList: List<TextContentDetailsDb>): Any {
        // Each item is wrapped in a TextContentLocation with its lessonId and audioContentId so
        // the delegate can build the database row.
        return repository.dao.insertTextContents(items.map { emptyContent ->
            //get text content details from current db
            val existingTextContent = currentTextList.find { it.id == emptyContent.id }
            //get existing values
            val position = existingTextContent?.textHtmlPosition ?: 0
            // An item with no stored row of the same id starts at 0 and 0.0, with a null
            // downloaded URL. If a stored row for id 5 is at position 120 and 0.4, the item keeps
            // those values. On duplicate ids, find takes the first match.
            val percent = existingTextContent?.textHtmlReadPercent ?: 0.0
            //add data found
            emptyContent.copy(
                    textHtmlReadPosition = position,
                    textHtmlReadPercent = percent,
                    downloadedFileUrl = existingTextContent?.downloadedFileUrl)
        }.map { textContentDomainWithProgress ->
            repository.converterDelegate.convert<TextContentLocation, TextContentDetailsDb>(
                    TextContentLocation(textContentDomainWithProgress.lessonId, textContentDomainWithProgress.audioContentId, textContentDomainWithProgress))
        })
    }
}
