/*
 * Converts a CategoryDomain into the CategoryEntity used for storage, copying its scalar fields,
 * storing its content priorities as enum ordinals and converting its image through the converter
 * registered in the delegate for ImageDomain to ImageEntity.
 */
package app.data.converters

import h.a.c.b.category.CategoryDomain
import h.a.c.b.media.ImageDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.content.entity.CategoryEntity
import app.content.entity.ImageEntity

class DocumentConverter : Converter<CategoryDomain, CategoryEntity> {
    override fun convert(
        source: CategoryDomain,
        converterDelegate: ConverterDelegate
    ): CategoryEntity {
        // The image is not nullable here, so the image converter must always be registered or
        // every conversion throws.
        return CategoryEntity(
            id = source.id,
            contentPriorities = source.contentPriorities.map { it.ordinal },
            image = converterDelegate.convertRegistered<ImageDomain, ImageEntity>(source.image),
            name = source.name,
            monthFilterActive = source.monthFilterActive,
            qualityFilterActive = source.qualityFilterActive,
            nextPreviousFunction = source.nextPreviousFunction,
        )
    }

    // Applies the converter registered for the From/To class pair.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified From : Any, reified To : Any> ConverterDelegate.convertRegistered(value: From): To {
        // The registry key is the pair of declared classes; the entry's source and target classes
        // must match them before its converter runs.
        val entry = converters[From::class.java to To::class.java]
        val sourceClass = entry?.sourceClass
        if (entry != null && sourceClass != null && sourceClass.isAssignableFrom(From::class.java) &&
            entry.targetClass == To::class.java
        ) {
            return (entry.converter as Converter<From, To>).convert(value, this)
        }
        throw IllegalArgumentException(
            "Converter with source ${From::class.java} and target ${To::class.java} not registered"
        )
    }
}
