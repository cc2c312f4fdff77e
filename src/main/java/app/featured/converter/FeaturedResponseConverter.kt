/*
 * Builds the featured-screen domain model by handing each part to converters registered on the
 * delegate. The main video goes through the main-video converter. Each of the three lesson lists
 * is wrapped in LessonWithPriority, converted to lesson domain objects and cut to
 * FEATURED_CONTENT_SIZE entries. A missing registration for any pair stops the whole conversion
 * with an IllegalArgumentException.
 */
package app.featured.converter

import app.featured.response.FeaturedResponse
import app.featured.response.MainVideoResponse
import h.a.b.a.lesson.response.LessonWithPriority
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.featured.FeaturedDomain
import h.a.c.b.featured.MainVideoDomain
import app.content.mapping.LessonDomain

class FeaturedResponseConverter : Converter<FeaturedResponse, FeaturedDomain> {

    override fun convert(from: FeaturedResponse, converterDelegate: ConverterDelegate): FeaturedDomain {
        // A null data payload throws a NullPointerException here instead of producing an empty
        // result.
        with(from.data!!) {
            return with(converterDelegate) {
                val mainVideoDomain = convert(mainVideo, MainVideoResponse::class.java, MainVideoDomain::class.java)

                // The cut happens after conversion, so 25 lessons are all converted and the first
                // 10 are kept. A list shorter than 10 passes through whole, in its original order.
                val mostViewed = mostViewed
                    .map { LessonWithPriority(it) }
                    .map { convert(it, LessonWithPriority::class.java, LessonDomain::class.java) }
                    .take(FEATURED_CONTENT_SIZE)
                val newest = newest
                    .map { LessonWithPriority(it) }
                    .map { convert(it, LessonWithPriority::class.java, LessonDomain::class.java) }
                    .take(FEATURED_CONTENT_SIZE)
                val recommended = recommended
                    .map { LessonWithPriority(it) }
                    .map { convert(it, LessonWithPriority::class.java, LessonDomain::class.java) }
                    .take(FEATURED_CONTENT_SIZE)

                FeaturedDomain(mainVideoDomain, mostViewed, newest, recommended)
            }
        }
    }

    /**
     * Applies the converter registered for [sourceClass] -> [targetClass],
     * failing when none is registered for that pair.
     */
    private fun <From, To> ConverterDelegate.convert(
        from: From,
        sourceClass: Class<From>,
        targetClass: Class<To>
    ): To {
        val registration = converters[Pair(sourceClass, targetClass)]
        if (registration != null) {
            val registeredSource = registration.sourceClass
            if (registeredSource != null &&
                registeredSource.isAssignableFrom(sourceClass) &&
                registration.targetClass == targetClass
            ) {
                @Suppress("UNCHECKED_CAST")
                return (registration.converter as Converter<From, To>).convert(from, this)
            }
        }
        throw IllegalArgumentException("Converter with source $sourceClass and target $targetClass not registered")
    }

    companion object {
        /**
         * Applied separately to each of the three lesson lists.
         */
        const val FEATURED_CONTENT_SIZE = 10
    }
}
