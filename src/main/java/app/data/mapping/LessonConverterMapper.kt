package app.data.mapping

import app.content.entity.LessonEntity
import app.content.mapping.LessonDomain
import app.data.converter2.Converter
import io.reactivex.functions.Function

class LessonConverterMapper(
    private val lessonStorage: LessonStorageImpl
) : Function<LessonEntity, LessonDomain> {
    /**
     * Uses the same converter delegate as LessonStorageImpl. Unlike loadById, a missing
     * LessonEntity to LessonDomain converter throws IllegalArgumentException instead of falling
     * back.
     */
    override fun apply(lessonEntity: LessonEntity): LessonDomain {
        val converterDelegate = lessonStorage.converterDelegate
        // looks up the converter registered for LessonEntity -> LessonDomain
        val entry = converterDelegate.converters[LessonEntity::class.java to LessonDomain::class.java]
        if (entry != null && entry.sourceClass?.isAssignableFrom(LessonEntity::class.java) == true && entry.targetClass == LessonDomain::class.java) {
            return (entry.converter as Converter<LessonEntity, LessonDomain>).convert(lessonEntity, converterDelegate)
        }
        throw IllegalArgumentException("Converter with source ${LessonEntity::class.java} and target ${LessonDomain::class.java} not registered")
    }
}
