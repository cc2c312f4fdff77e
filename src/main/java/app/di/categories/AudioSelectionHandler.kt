/*
 * Callback that posts each selected audio track to the view model's currentAudioTrack as a success
 * state.
 */
package app.di.categories

import app.content.AudioContentDetailsDomain
import kotlin.jvm.internal.Lambda

internal class AudioSelectionHandler(private val owner: CategoriesViewModel) : Lambda<Unit>(1), Function1<AudioContentDetailsDomain, Unit> {
   override fun invoke(audio: AudioContentDetailsDomain) {
      this.owner.currentAudioTrack.postSuccess(audio)
   }
}
