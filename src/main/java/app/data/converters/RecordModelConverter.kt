/*
 * Converts a VideoContent into the VideoContentEntity that is stored, copying its fields and
 * converting a present thumbnail through the ImageDomain to ImageEntity converter registered in
 * the delegate. It mirrors RecordEntityConverter, so both must change together to keep round trips
 * lossless.
 */
package app.data.converters

import h.a.c.b.media.ImageDomain
import app.content.Content.VideoContent
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import app.content.entity.ImageEntity
import app.data.video.entity.VideoContentEntity

class RecordModelConverter : Converter<VideoContent, VideoContentEntity> {
    override fun convert(
        source: VideoContent,
        converterDelegate: ConverterDelegate
    ): VideoContentEntity {
        return source.let {
            // The model's id is stored as videoContentId; the other scalar fields are copied under
            // the same names.
            VideoContentEntity(
                videoContentId = it.id,
                youtubeId = it.youtubeId,
                thumbnail = it.thumbnail?.let {
                    // Only a non-null thumbnail is looked up in the registry; null stays null and
                    // cannot throw.
                    converterDelegate.convertRegistered<ImageDomain, ImageEntity>(it)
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
        // Lookup uses the declared pair ImageDomain to ImageEntity; the entry must also report
        // matching source and target classes or the call throws IllegalArgumentException.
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
