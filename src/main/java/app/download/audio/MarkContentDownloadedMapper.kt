/*
 * Marks a lesson's book transcript as enabled and saves the whole lesson through the lesson
 * storage. When the transcript is missing or is not BookContent, the mapper logs a warning and
 * completes without writing anything.
 */
package app.download.audio

import app.content.Content.TranscriptContent.BookContent
import app.content.mapping.LessonDomain
import app.data.mapping.LessonStorageImpl
import app.util.applyDefaultSchedulers
import io.reactivex.Completable
import io.reactivex.functions.Function
import timber.log.Timber

class MarkContentDownloadedMapper(
    private val dispatcher: FileDownloadHub,
    private val lessonId: Int
) : Function<LessonDomain, Completable> {
    override fun apply(lesson: LessonDomain): Completable {
        val transcriptContent = lesson.transcriptContent
        return if (transcriptContent != null && transcriptContent is BookContent) {
            // The flag is set on the in-memory lesson before save, so the stored lesson carries
            // it.
            transcriptContent.isEnabled = true

            (dispatcher.lessonsStorage.run { this as LessonStorageImpl }).save(lesson).applyDefaultSchedulers()
        } else {
            // This branch is also taken when transcriptContent is null.
            Timber.w("Trying to mark book content as downloaded, but text content found in lesson with id $lessonId")

            Completable.complete()
        }
    }
}
