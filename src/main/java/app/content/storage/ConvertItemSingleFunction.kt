/*
 * Runs the same lookup-and-convert logic as ConvertItemFunction for BookContentDb to BookContent
 * as a separate RxJava Function; it reads ContentStorageImpl's delegate on each call and throws
 * when the class pair has no fitting converter.
 */
package app.content.storage

import app.content.Content.TranscriptContent.BookContent
import app.data.converter2.Converter
import app.data.video.entity.BookContentDb
import io.reactivex.functions.Function

internal class ConvertItemSingleFunction(private val holder: ContentStorageImpl) : Function<BookContentDb, BookContent> {

    @Throws(Exception::class)
    override fun apply(item: BookContentDb): BookContent {
        val converterDelegate = holder.converterDelegate
        // Look up the converter registered for this source/target pair
        val registration = converterDelegate.converters[Pair(BookContentDb::class.java, BookContent::class.java)]
        if (registration != null) {
            val fromClass = registration.fromClass
            // Example: a registration whose source is a supertype of BookContentDb passes this
            // check, but one whose target is a subclass of BookContent does not, since the target
            // must match exactly.
            if (fromClass != null && fromClass.isAssignableFrom(BookContentDb::class.java) && registration.toClass == BookContent::class.java) {
                @Suppress("UNCHECKED_CAST")
                return (registration.converter as Converter<BookContentDb, BookContent>).convert(item, converterDelegate)
            }
        }
        throw IllegalArgumentException("Converter with source ${BookContentDb::class.java} and target ${BookContent::class.java} not registered")
    }
}
