/*
 * Declares, on top of Retryable, the database access for lesson content: one read that returns a
 * Single list and three writes that return Completables, which carry no value, only completion or
 * an error.
 */
package app.domain.storage

import app.content.AudioContentDetailsDomain
import app.content.Content
import app.content.TextContentDomain
import app.content.dao.ContentDetailsDao
import app.content.mapping.LessonDomain
import app.data.converter2.ConverterDelegate
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The content storage: a lesson's audio parts, texts and book kept in the database.
 */
interface ContentStorage : Retryable {
    val converterDelegate: ConverterDelegate
    val dao: ContentDetailsDao
    /**
     * Takes both the lesson id and the audio part id; the Single emits the texts as one list.
     */
    fun loadListTextContentById(lessonId: Int, audioContentId: Int): Single<List<TextContentDomain>>
    fun save(entity: AudioContentDetailsDomain): Completable
    fun saveBookContentIgnoreConflicts(lessonId: Int, bookContentDomain: Content.TranscriptContent.BookContent): Completable
    fun saveLessonContents(lesson: LessonDomain): Completable
}
