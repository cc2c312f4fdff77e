package app.data.mapping

import app.content.dao.LessonDao
import app.content.entity.LessonEntity
import app.content.mapping.LessonDomain
import app.content.storage.ContentStorageImpl
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.b.date.DateUtils
import app.domain.storage.Expirable
import app.domain.storage.Retryable
import com.torrenix.domain.entity.filters.Filter
import h.a.c.b.filter.FilterOption
import io.reactivex.Completable
import io.reactivex.Single

class LessonStorageImpl(
    override val converterDelegate: ConverterDelegate,
    override val dao: LessonDao,
    override val contentStorage: Retryable,
) : Expirable {

    override fun loadById(id: Int): Single<LessonDomain> {
        // Any failure, including a DAO error or a missing converter, gives an empty LessonDomain
        // instead of an error. markLessonAsViewed depends on this fallback.
        return Single.just(id)
            .flatMap { dao.getLessonById(it) }
            .map { result ->
                // looks up the converter registered for LessonEntity -> LessonDomain
                val entry = converterDelegate.converters[LessonEntity::class.java to LessonDomain::class.java]
                // This check guards the unchecked cast below. The source must accept LessonEntity
                // and the target must be exactly LessonDomain.
                if (entry != null && entry.sourceClass?.isAssignableFrom(LessonEntity::class.java) == true && entry.targetClass == LessonDomain::class.java) {
                    (entry.converter as Converter<LessonEntity, LessonDomain>).convert(result, converterDelegate)
                } else {
                    throw IllegalArgumentException("Converter with source ${LessonEntity::class.java} and target ${LessonDomain::class.java} not registered")
                }
            }
            // falls back to an empty lesson when loading fails
            .onErrorResumeNext(Single.just(LessonDomain()))
    }
    override fun markLessonAsViewed(lesson: LessonDomain): Completable {
        // If the stored lesson has a zero id, as the empty fallback may, the caller's lesson is
        // saved instead.
        return loadById(lesson.lessonId)
            .map { if (it.isIdZero()) lesson else it }
            .flatMapCompletable {
                // looks up the converter registered for LessonDomain -> LessonEntity
                val entry = converterDelegate.converters[LessonDomain::class.java to LessonEntity::class.java]
                if (entry != null && entry.sourceClass?.isAssignableFrom(LessonDomain::class.java) == true && entry.targetClass == LessonEntity::class.java) {
                    val lessonEntity = (entry.converter as Converter<LessonDomain, LessonEntity>).convert(it, converterDelegate)
                    // contentStorage must be a ContentStorageImpl or this cast throws. Contents
                    // are saved from the passed lesson, and only after the insert completes.
                    dao.insert(lessonEntity.copy(isLessonViewed = true)).andThen((contentStorage as ContentStorageImpl).saveLessonContents(lesson))
                } else {
                    throw IllegalArgumentException("Converter with source ${LessonDomain::class.java} and target ${LessonEntity::class.java} not registered")
                }
            }
    }

    fun filterLessonsFor(list: List<LessonDomain>, filter: Filter): List<LessonDomain> {
        // An empty list or an all-dates year filter returns the list unchanged.
        return if (list.isNotEmpty() && filter.year !is FilterOption.FilterOptionAllDates) {
            list.filter { item ->
                val (year, month) = item.date?.run(DateUtils::getYearMonth).let { it?.first to it?.second }
                when {
                    // FilterOptionNone keeps lessons whose year is null or blank. An all-dates month
                    // matches on year alone. Otherwise both year and month must match, and the
                    // month is compared as its string form.
                    filter.year is FilterOption.FilterOptionNone -> year.isNullOrBlank()
                    filter.month is FilterOption.FilterOptionAllDates -> year == filter.year.value
                    else -> year == (filter.year as FilterOption.YearFilterItem).year && month == (filter.month as FilterOption.FilterNumberValue).number.toString()
                }
            }
        } else list
    }
    /**
     * Writes the converted lesson through insert, and insert errors complete silently. A missing
     * converter throws here when called, not through the Completable.
     */
    override fun save(entity: LessonDomain): Completable {
        // looks up the converter registered for LessonDomain -> LessonEntity
        val entry = converterDelegate.converters[LessonDomain::class.java to LessonEntity::class.java]
        if (entry != null && entry.sourceClass?.isAssignableFrom(LessonDomain::class.java) == true && entry.targetClass == LessonEntity::class.java) {
            val converter = entry.converter as Converter<LessonDomain, LessonEntity>
            return dao.insert(converter.convert(entity, converterDelegate)).onErrorComplete()
        }
        throw IllegalArgumentException("Converter with source ${LessonDomain::class.java} and target ${LessonEntity::class.java} not registered")
    }
}
