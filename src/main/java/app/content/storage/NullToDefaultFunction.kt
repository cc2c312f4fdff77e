/*
 * Unwraps a BookContent to its bookContent and puts a new default BookContentDomain in its place
 * when that is null, since an RxJava 2 Function must not return null.
 */
package app.content.storage

import app.content.BookContentDomain
import app.content.Content.TranscriptContent.BookContent
import io.reactivex.functions.Function

internal object NullToDefaultFunction : Function<BookContent, BookContentDomain> {

    @Throws(Exception::class)
    override fun apply(item: BookContent): BookContentDomain {
        return item.bookContent ?: BookContentDomain()
    }
}
