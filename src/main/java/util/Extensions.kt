package util

import app.content.Content.TranscriptContent.BookContent
import app.util.applySchedulers
import com.torrenix.app.flow.bookcontent.getFormattedCaption
import io.reactivex.Completable
import io.reactivex.Single

/** The helpers the book download code calls by this name. */
object Extensions {

    /**
     * The name of the book's file in the cache and in the downloads: the one the book screen gives
     * it, so a book already read from the cache is copied instead of fetched again. The two
     * trailing numbers are the call's default-argument slots and carry nothing.
     */
    fun fileLocalName(book: BookContent, bookId: Int, index: Int, mask: Int): String =
        book.getFormattedCaption(bookId)

    /** The one url whose file size is checked. */
    fun just(url: String): List<String> = listOf(url)

    fun applySchedulers(completable: Completable): Completable = completable.applySchedulers()

    fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()
}
