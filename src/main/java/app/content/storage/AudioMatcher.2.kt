package app.content.storage

import app.data.video.entity.AudioContentDetailsDb
import io.reactivex.functions.Function

/**
 * converts the matching audio content details when the local audio has a blank url
 */
@Suppress("Duplicates")
internal class AudioMatcher(private val source: ContentStorageImpl.AudioContentSaver) : Function<AudioContentDetailsDb, Any?> {

    override fun apply(localAudio: AudioContentDetailsDb): Any? {
        return if(localAudio.url.isBlank()){
            // Takes the first detail whose contentId matches. With no match the result is null.
            val audioDetail = source.audioDetails.firstOrNull {
                it.contentId == localAudio.contentId
            }
            audioDetail?.let { audioDetailsDomain ->
                source.converter.convert(audioDetailsDomain)
            }
        }else {
            io.reactivex.Completable.complete()
        }
    }
}
