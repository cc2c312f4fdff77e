/*
 * Maps a stored category to its domain model, copying the filter flags and converting the image
 * through the delegate.
 */
package app.data.converters

import app.content.ContentType
import h.a.c.b.category.CategoryDomain
import app.content.entity.CategoryEntity
import app.content.entity.ImageEntity
import h.a.c.b.media.ImageDomain
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate

class PageListConverter: Converter<CategoryEntity, CategoryDomain> {

    /**
     * Content priorities are stored as ContentType ordinals, so [0, 2] becomes the first and third
     * constants, and an out-of-range value throws. createdAt and updatedAt are not read from the
     * entity.
     */
    override fun convert(from: CategoryEntity, converterDelegate: ConverterDelegate): CategoryDomain {
        return CategoryDomain(id = from.id,
                name = from.name,
                monthFilterActive = from.monthFilterActive,
                qualityFilterActive = from.qualityFilterActive,
                nextPreviousFunction = from.nextPreviousFunction,
                image = converterDelegate.convert<ImageEntity, ImageDomain>(from.image),
                contentPriorities = from.contentPriorities.map { ContentType.values()[it] },
                createdAt = "",
                updatedAt = "")
    }

}
