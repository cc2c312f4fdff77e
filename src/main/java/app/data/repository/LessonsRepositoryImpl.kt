package app.data.repository

import app.content.ContentType
import app.content.mapping.LessonDomain
import app.content.mapping.LessonsDomain
import app.data.mapping.LessonListConverterMapper
import app.data.mapping.LessonStorageImpl
import app.domain.storage.Expirable
import app.domain.usecase.LessonProgressMapper
import app.lesson.query.ConverterProvider
import app.lesson.query.LessonsByCategoryQuery
import app.lesson.query.LessonsByIdQuery
import app.lesson.query.ListConvertingMapper
import app.push.contracts.PushStrategy
import com.torrenix.data.getaway.lesson.LessonsApi
import com.torrenix.domain.entity.filters.Filter
import h.a.b.a.lesson.response.CategorizedLessonsResponse
import h.a.b.a.lesson.response.LessonsDataResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The lessons repository: pages of lessons from the lessons API, merged with and kept in the
 * lessons storage.
 */
class LessonsRepositoryImpl(
    val lessonsGateway: ConverterProvider,
    override val storage: Expirable
) : PushStrategy {

    override fun fetchLessons(categoryId: Int, page: Int, categoryPriority: List<String>, filter: Filter?): Single<LessonsDomain> {
        val converterDelegate = lessonsGateway.converterDelegate
        val priorities = categoryPriority.map { converterDelegate.convert<String, ContentType>(it) }
        return lessonsGateway.apiExecutor.execute(LessonsApi::class.java, LessonsByCategoryQuery(categoryId, page, filter))
            .map { converterDelegate.convert<CategorizedLessonsResponse, LessonsDomain>(CategorizedLessonsResponse(it, priorities)) }
            .flatMap { lessons -> fetchLessonsProgress(lessons.lessons.map { it.lessonId }).map(LessonProgressMapper(lessons)) }
            .flatMap { saveLessons(it) }
    }

    override fun fetchLessons(ids: List<Int>): Single<LessonsDomain> =
        lessonsGateway.apiExecutor.execute(LessonsApi::class.java, LessonsByIdQuery(ids))
            .map(ListConvertingMapper<LessonsDataResponse, LessonsDomain>(lessonsGateway, ids))

    override fun fetchLessonsProgress(ids: List<Int>): Single<List<LessonDomain>> =
        storage.dao.getLessonsByIds(ids).map(LessonListConverterMapper(storage as LessonStorageImpl))

    /**
     * Stores the lessons not stored yet; a stored lesson keeps its row, with its viewed, favourite
     * and downloaded flags and its downloaded files.
     */
    override fun saveLessons(lessons: LessonsDomain): Single<LessonsDomain> =
        storage.dao.getLessonsByIds(lessons.lessons.map { it.lessonId }).flatMap { stored ->
            val storedIds = stored.map { it.id }
            Completable.concat(lessons.lessons.filter { it.lessonId !in storedIds }.map { storage.save(it) }).toSingleDefault(lessons)
        }

    /** Sets the favourite flag on the stored lesson, or stores the given one with it. */
    override fun updateLesson(lesson: LessonDomain, isFavorite: Boolean): Completable =
        storage.loadById(lesson.lessonId).flatMapCompletable { stored ->
            storage.save((if (stored.isIdZero()) lesson else stored).copy(isLessonFavorite = isFavorite))
        }

    override fun getLessons(lessonId: Int): Single<LessonDomain> = getLesson(lessonId)

    /** The lesson from the server, or with fromCache the stored one. */
    fun getLesson(lessonId: Int, fromCache: Boolean = false): Single<LessonDomain> =
        if (fromCache) storage.loadById(lessonId) else fetchLessons(listOf(lessonId)).map { it.lessons.first() }

    fun getLessonAudioContent(lessonId: Int, isOffline: Boolean): Single<LessonDomain> = getLesson(lessonId, isOffline)
}
