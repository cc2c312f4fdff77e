/*
 * Converts one BookContentDb to a BookContent for an RxJava step, using the converter that
 * ContentStorageImpl's delegate registers for that exact class pair.
 */
package app.content.storage

import app.content.Content.TranscriptContent.BookContent
import app.data.converter2.Converter
import app.data.video.entity.BookContentDb
import io.reactivex.functions.Function

internal class ConvertItemFunction(private val holder: ContentStorageImpl) : Function<BookContentDb, BookContent> {

    /**
     * Declared for Java callers; apply itself throws IllegalArgumentException when the converter
     * is missing or mismatched, and passes on whatever the converter throws.
     */
    @Throws(Exception::class)
    override fun apply(item: BookContentDb): BookContent {
        val converterDelegate = holder.converterDelegate
        // Look up the converter registered for this source/target pair
        val registration = converterDelegate.converters[Pair(BookContentDb::class.java, BookContent::class.java)]
        if (registration != null) {
            val fromClass = registration.fromClass
            // Both the source and the target class are checked before the unchecked cast below.
            if (fromClass != null && fromClass.isAssignableFrom(BookContentDb::class.java) && registration.toClass == BookContent::class.java) {
                @Suppress("UNCHECKED_CAST")
                return (registration.converter as Converter<BookContentDb, BookContent>).convert(item, converterDelegate)
            }
        }
        throw IllegalArgumentException("Converter with source ${BookContentDb::class.java} and target ${BookContent::class.java} not registered")
    }
}
