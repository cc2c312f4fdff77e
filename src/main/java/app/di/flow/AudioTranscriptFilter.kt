/*
 * RxJava predicate that passes only audio items whose hasTranscript is true.
 */
package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.functions.Predicate

val AudioTranscriptFilter = Predicate<AudioContentDetailsDomain> { audio ->
    audio.hasTranscript
}
