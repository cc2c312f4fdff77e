/*
 * Converts a stored VideoContentEntity into a VideoContent, copying its fields and converting a
 * present thumbnail through the ImageEntity to ImageDomain converter registered in the delegate.
 * The private convertRegistered helper finds that converter by the pair of reified classes and
 * throws when none matches.
 */
package app.data.converters

import h.a.c.b.media.ImageDomain
import app.content.Content.VideoContent
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.content.entity.ImageEntity
import app.data.video.entity.VideoContentEntity

class RecordEntityConverter : Converter<VideoContentEntity, VideoContent> {
    override fun convert(
        source: VideoContentEntity,
        converterDelegate: ConverterDelegate
    ): VideoContent {
        return source.let {
            // The entity's videoContentId becomes the model's id; all other scalar fields keep
            // their names.
            VideoContent(
                id = it.videoContentId,
                youtubeId = it.youtubeId,
                thumbnail = it.thumbnail?.let {
                    // Reached only for a non-null thumbnail, so entities without one convert even
                    // when no image converter is registered.
                    converterDelegate.convertRegistered<ImageEntity, ImageDomain>(it)
                },
                duration = it.duration,
                languages = it.languages,
                playlist = it.playlist,
                sourceText = it.sourceText,
                videoPosition = it.videoPosition,
                playListIndex = it.playListIndex
            )
        }
    }

    // Applies the converter registered for the From/To class pair.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified From : Any, reified To : Any> ConverterDelegate.convertRegistered(value: From): To {
        // The key is the declared pair ImageEntity to ImageDomain; the found entry's source class
        // must be assignable from ImageEntity and its target class must equal ImageDomain,
        // otherwise the exception below is thrown.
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
