/*
 * Maps one CategoryResponse to a CategoryDomain, copying the scalar fields unchanged. Two nested
 * conversions go to converters found in the ConverterDelegate: each content priority string
 * becomes a ContentType, and the image becomes an ImageDomain. Each lookup is checked with require
 * before an unchecked cast, so a missing registration throws IllegalArgumentException.
 */
package app.data.converter.category

import h.a.c.b.category.CategoryDomain
import app.content.ContentType
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.data.model.category.CategoryResponse
import app.data.response.ImageResponse
import h.a.c.b.media.ImageDomain

class CategoryConverter : Converter<CategoryResponse, CategoryDomain> {
    override fun convert(from: CategoryResponse, converterDelegate: ConverterDelegate): CategoryDomain {
        val id = from.id
        val createdAt = from.createdAt
        val updatedAt = from.updatedAt
        // Order is kept, so each ContentType's index here becomes the priority that later
        // converters read with indexOf. A string the registered converter rejects, as
        // ContentPriorityConverter does with unknown values, fails the whole category conversion.
        val contentPriorities: List<ContentType> = from.contentPriorities
            .map({ from2: String ->
                val converter = converterDelegate.findByClassPair(String::class.java, ContentType::class.java)
                require(converter != null && converter.sourceClass?.isAssignableFrom(String::class.java) == true
                        && converter.resultClass == ContentType::class.java) { "Converter with source ${String::class.java} and target " +
                            "${ContentType::class.java} not registered" }
                (converter.converter as Converter<String, ContentType>).convert(from2, converterDelegate)
            })
        // from.image holds the default empty ImageResponse when the response was built without
        // one, so the image converter still runs.
        val image: ImageDomain = converterDelegate.findByClassPair(ImageResponse::class.java,
            ImageDomain::class.java).let({ imageBitmapConverter: ConverterDelegate.ConverterHolder<*, *, *>?
                ->
            require(imageBitmapConverter != null && imageBitmapConverter.sourceClass?.isAssignableFrom(ImageResponse::class.java) == true &&
                    imageBitmapConverter.resultClass == ImageDomain::class.java) { "Converter with source ${ImageResponse::class.java} and target " +
                    "${ImageDomain::class.java} not registered" }
            (imageBitmapConverter.converter as Converter<ImageResponse, ImageDomain>).convert(from.image, converterDelegate)})
        val monthFilterActive = from.monthFilterActive
        val name = from.name

        val nextPreviousFunction = from.nextPreviousFunction
        val qualityFilterActive = from.qualityFilterActive
        // Apart from contentPriorities and image, every value passes through unchanged.
        return CategoryDomain(
            id = id, createdAt = createdAt, contentPriorities = contentPriorities, image = image,
            monthFilterActive = monthFilterActive, name = name, nextPreviousFunction = nextPreviousFunction,
            qualityFilterActive = qualityFilterActive, updatedAt = updatedAt
        )
    }
}
