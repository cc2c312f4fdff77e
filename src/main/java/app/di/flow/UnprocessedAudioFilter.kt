/*
 * Predicate that passes only audio details whose hasTranscript flag is false.
 */
package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.functions.Predicate

object UnprocessedAudioFilter : Predicate<AudioContentDetailsDomain> {
    override fun test(it: AudioContentDetailsDomain): Boolean {
        return !it.hasTranscript
    }

}
