package app.domain.storage

import app.content.dao.LessonDao
import app.content.mapping.LessonDomain
import app.data.converter2.ConverterDelegate
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The lessons storage: lessons kept in the database with their viewed and favourite flags.
 */
interface Expirable {
    val converterDelegate: ConverterDelegate
    val dao: LessonDao
    val contentStorage: Retryable
    fun loadById(id: Int): Single<LessonDomain>
    fun markLessonAsViewed(lesson: LessonDomain): Completable
    fun save(entity: LessonDomain): Completable
}
