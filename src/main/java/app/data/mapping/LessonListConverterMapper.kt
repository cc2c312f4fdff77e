package app.data.mapping

import app.content.entity.LessonEntity
import app.content.mapping.LessonDomain
import app.data.converter2.Converter
import io.reactivex.functions.Function

class LessonListConverterMapper(
    private val lessonStorage: LessonStorageImpl
) : Function<List<LessonEntity>, List<LessonDomain>> {
    /**
     * The converter is looked up for each item. An empty list returns empty even with no converter
     * registered, while a non-empty one throws on its first item if it is missing.
     */
    override fun apply(list: List<LessonEntity>): List<LessonDomain> {
        return list.map { t ->
            val converterDelegate = lessonStorage.converterDelegate
            // looks up the converter registered for LessonEntity -> LessonDomain
            val entry = converterDelegate.converters[LessonEntity::class.java to LessonDomain::class.java]
            if (entry != null && entry.sourceClass?.isAssignableFrom(LessonEntity::class.java) == true && entry.targetClass == LessonDomain::class.java) {
                (entry.converter as Converter<LessonEntity, LessonDomain>).convert(t, converterDelegate)
            } else {
                throw IllegalArgumentException("Converter with source ${LessonEntity::class.java} and target ${LessonDomain::class.java} not registered")
            }
        }
    }
}
