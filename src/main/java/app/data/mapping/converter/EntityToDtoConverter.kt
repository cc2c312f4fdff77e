/*
 * Rebuilds a lesson domain object from a stored lesson entity, going the reverse way of
 * DtoToEntityConverter. Nested parts are converted by converters looked up in the delegate by
 * exact source and target class pair. A lookup that finds nothing, or a registration whose classes
 * don't match, throws IllegalArgumentException. A null nested part stays null without any lookup.
 * The stored text and book columns are merged into the single transcriptContent field.
 */
package app.data.mapping.converter

import app.content.entity.CategoryEntity
import app.content.entity.LessonEntity
import app.data.video.entity.AudioContentDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDb
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.category.CategoryDomain
import app.content.Content
import app.content.ContentType
import app.content.mapping.LessonDomain
import app.content.mapping.LessonQuality

internal class EntityToDtoConverter : Converter<LessonEntity, LessonDomain> {

    /**
     * Quality and prioritizedContentType come back from stored ordinals by indexing values(). A
     * number outside the enum's range, such as 4 for an enum of three constants, throws
     * ArrayIndexOutOfBoundsException instead of mapping to a default.
     */
    override fun convert(from: LessonEntity,
                         converterDelegate: ConverterDelegate
    ) = LessonDomain(
        from.id,
        from.isLessonViewed,
        from.isLessonFavorite,
        from.isLessonSelected,

        from.title,
        from.description,
        from.quality.run { LessonQuality.values()[this] },
        from.recommended, from.viewsCount,
        from.city,
        from.country,
        from.region,

        from.dateDisplayFormat,
        from.date,

        category = from.category?.let {
            // From category onward the arguments are named, so their order here need not follow
            // the LessonDomain constructor.
            val fromToConvert: Class<*> = CategoryEntity::class.java
            val toToConvert: Class<*> = CategoryDomain::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<CategoryEntity, CategoryDomain>)
                    .convert(it, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }
        },
        dateLocation = from.dateLocation,
        prioritizedContentType = from.prioritizedContentType.run { ContentType.values()[this] },
        audioContent = from.audioContent?.run {
            // Audio content is converted on its own, apart from the transcript, so a lesson can
            // come back with both audio and a transcript.
            val fromToConvert: Class<*> = AudioContentDb::class.java
            val toToConvert: Class<*> = Content.AudioContent::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<AudioContentDb, Content.AudioContent>)
                    .convert(this, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }

        },
        transcriptContent = from.textContent?.run {
            // Text content takes priority. The stored book content is only consulted when
            // textContent is null, so when both are stored only the text becomes the transcript.
            val fromToConvert: Class<*> = TextContentDb::class.java
            val toToConvert: Class<*> = Content.TranscriptContent.TextContent::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<TextContentDb, Content.TranscriptContent.TextContent>)
                    .convert(this, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }
        }
            ?: from.bookContent?.run {
                // Book content is converted straight from the stored row here, without the
                // BookContentHolder wrapper that the other direction uses.
                val fromToConvert: Class<*> = BookContentDb::class.java
                val toToConvert: Class<*> = Content.TranscriptContent.BookContent::class.java
                val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
                if (registration != null
                    && registration.from?.isAssignableFrom(fromToConvert) == true
                    && registration.to == toToConvert
                ) {
                    (registration.converter as Converter<BookContentDb, Content.TranscriptContent.BookContent>)
                        .convert(this, converterDelegate)
                } else {
                    throw IllegalArgumentException(
                        "Converter with source $fromToConvert and target $toToConvert not registered"
                    )
                }
            }
    )

}
