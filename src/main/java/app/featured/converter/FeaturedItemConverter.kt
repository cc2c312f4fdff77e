/*
 * Turns a main-video response into its domain object. It formats the raw date with the response's
 * own display format and folds that display date, city, region and country into one searchable
 * value with LazyFactory.joinStrings. The thumbnail is converted by whatever image converter the
 * delegate has registered, so that converter must exist before this one runs.
 */
package app.featured.converter

import app.featured.response.MainVideoResponse
import app.data.response.ImageResponse
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.b.date.DateUtils
import h.a.c.b.featured.MainVideoDomain
import h.a.c.b.media.ImageDomain
import com.common.core.extensions.util.LazyFactory

class FeaturedItemConverter : Converter<MainVideoResponse, MainVideoDomain> {

    override fun convert(from: MainVideoResponse, converterDelegate: ConverterDelegate): MainVideoDomain {
        with(from) {
            // The formatted date only feeds the searchable value; the domain object still receives
            // the raw date and its format.
            val displayDate = DateUtils.convertDate(date, dateDisplayFormat)

            val searchableFields = LazyFactory.joinStrings(displayDate, city, region, country)

            return converterDelegate.run {
                MainVideoDomain(
                    city,
                    country,
                    searchableFields,
                    createdAt,
                    date,
                    dateDisplayFormat,
                    region,
                    convert(thumbnail, ImageResponse::class.java, ImageDomain::class.java),
                    title,
                    updatedAt,
                    youtubeId
                )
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
        // Lookup is by exact class pair, so a subclass of the source class does not find its
        // parent's registration here.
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
        // This is reached both when no entry exists and when the entry's classes fail the checks
        // above.
        throw IllegalArgumentException("Converter with source $sourceClass and target $targetClass not registered")
    }
}
