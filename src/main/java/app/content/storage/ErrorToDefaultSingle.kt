/*
 * Error fallback that discards any Throwable and resumes with a Single of a newly built default
 * BookContentDomain, one per failure.
 */
package app.content.storage

import app.content.BookContentDomain
import io.reactivex.Single
import io.reactivex.functions.Function

internal object ErrorToDefaultSingle : Function<Throwable, Single<BookContentDomain>> {

    @Throws(Exception::class)
    override fun apply(error: Throwable): Single<BookContentDomain> {
        return Single.just(BookContentDomain())
    }
}
