/*
 * Turns a failed text lookup into a text content built only from the lesson and audio ids given at
 * construction.
 */
package app.content.storage

import app.content.TextContentDomain
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * When can't find text content, return empty text content
 * */
class EmptyTextContentFactory(val lessonId: Int, val audioContentId: Int): Function<Throwable, SingleSource<TextContentDomain>> {
    /**
     * Whatever the error, the result is a successful Single, so the caller never sees the failure.
     */
    override fun apply(t: Throwable): SingleSource<TextContentDomain> {
        return Single.just(TextContentDomain(
                id = audioContentId, lessonId = lessonId
        ))
    }
}
