/*
 * Adapts the converter registry on ContentStorageImpl to an RxJava Function that turns each
 * VideoContentEntity into a VideoContent, and fails when no matching converter exists.
 */
package app.content.storage

import app.content.Content.VideoContent
import app.data.converter2.Converter
import app.data.video.entity.VideoContentEntity
import io.reactivex.functions.Function

internal class ConvertCategoryFunction(private val holder: ContentStorageImpl) : Function<VideoContentEntity, VideoContent> {

    override fun apply(item: VideoContentEntity): VideoContent {
        // Read on every call rather than captured when the function is built.
        val converterDelegate = holder.converterDelegate
        // Look up the converter registered for this source/target pair
        val registration = converterDelegate.converters[Pair(VideoContentEntity::class.java, VideoContent::class.java)]
        if (registration != null) {
            val fromClass = registration.fromClass
            // The registration is used only when its source accepts VideoContentEntity and its
            // target is exactly VideoContent; any other case falls through to the exception.
            if (fromClass != null && fromClass.isAssignableFrom(VideoContentEntity::class.java) && registration.toClass == VideoContent::class.java) {
                @Suppress("UNCHECKED_CAST")
                return (registration.converter as Converter<VideoContentEntity, VideoContent>).convert(item, converterDelegate)
            }
        }
        throw IllegalArgumentException("Converter with source ${VideoContentEntity::class.java} and target ${VideoContent::class.java} not registered")
    }
}
