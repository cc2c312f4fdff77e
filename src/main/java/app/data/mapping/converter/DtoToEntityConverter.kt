/*
 * Builds a storable lesson entity from a lesson domain object by copying plain fields and turning
 * each nested part into its stored form. Every nested part goes through the same lookup. The
 * converter registered in the delegate for the exact source and target class pair is cast and
 * called with that same delegate. A missing or mismatched registration throws
 * IllegalArgumentException. A null nested part skips the lookup and stays null in the entity.
 */
package app.data.mapping.converter

import app.content.entity.CategoryEntity
import app.content.entity.LessonEntity
import app.data.video.entity.AudioContentDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDb
import app.book.content.BookContentHolder
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.category.CategoryDomain
import app.content.Content
import app.content.mapping.LessonDomain

internal class DtoToEntityConverter : Converter<LessonDomain, LessonEntity> {

    /**
     * Quality and prioritizedContentType are stored as enum ordinals, so reordering those enums
     * changes what existing stored rows mean. Arguments up to category are positional, so their
     * order must match the LessonEntity constructor.
     */
    override fun convert(from: LessonDomain,
                         converterDelegate: ConverterDelegate
    ) = LessonEntity(
        from.lessonId,
        from.isLessonViewed,
        from.isSelected,
        from.isLessonFavorite,

        from.title, from.description, from.quality.ordinal,
        from.recommended, from.viewsCount,
        from.city, from.country, from.region,
        from.dateDisplayFormat, from.date, from.dateLocation,
        from.prioritizedContentType.ordinal,

        from.category?.let {
            // Category is converted only when present. The map key is the exact class pair, so a
            // converter registered under a subclass or superclass pair is not found here.
            val fromToConvert: Class<*> = CategoryDomain::class.java
            val toToConvert: Class<*> = CategoryEntity::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<CategoryDomain, CategoryEntity>)
                    .convert(it, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }
        },

        audioContent = from.audioContent?.run {
            // Inside run, this is the audio content itself, and that value is what gets passed to
            // the converter.
            val fromToConvert: Class<*> = Content.AudioContent::class.java
            val toToConvert: Class<*> = AudioContentDb::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<Content.AudioContent, AudioContentDb>)
                    .convert(this, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }
        },
        textContent = (from.transcriptContent as? Content.TranscriptContent.TextContent)?.run {
            // The safe cast gives null when the transcript is not the text variant, and
            // textContent is then left null. The book branch below handles the other case the same
            // way.
            val fromToConvert: Class<*> = Content.TranscriptContent.TextContent::class.java
            val ContentStorageToConvert: Class<*> = TextContentDb::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, ContentStorageToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == ContentStorageToConvert
            ) {
                (registration.converter as Converter<Content.TranscriptContent.TextContent, TextContentDb>)
                    .convert(this, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $ContentStorageToConvert not registered"
                )
            }
        },
        bookContent = (from.transcriptContent as? Content.TranscriptContent.BookContent)?.run {
            // Book content is stored together with the id of the lesson it belongs to
            val bookContentHolder = BookContentHolder(from.lessonId, this)
            // The holder, not the bare book content, is the conversion source, so the registration
            // must be keyed on BookContentHolder.
            val fromToConvert: Class<*> = BookContentHolder::class.java
            val toToConvert: Class<*> = BookContentDb::class.java
            val registration = converterDelegate.converters[Pair(fromToConvert, toToConvert)]
            if (registration != null
                && registration.from?.isAssignableFrom(fromToConvert) == true
                && registration.to == toToConvert
            ) {
                (registration.converter as Converter<BookContentHolder, BookContentDb>)
                    .convert(bookContentHolder, converterDelegate)
            } else {
                throw IllegalArgumentException(
                    "Converter with source $fromToConvert and target $toToConvert not registered"
                )
            }
        }
    )

}
