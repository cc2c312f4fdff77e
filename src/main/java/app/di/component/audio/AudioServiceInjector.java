/*
 * Declares a Dagger AndroidInjector for AudioPlayerService. A nested Factory type produces such
 * injectors.
 */
package app.di.component.audio;

import com.torrenix.app.flow.audio.service.AudioPlayerService;

public interface AudioServiceInjector extends dagger.android.AndroidInjector<AudioPlayerService> {

   interface AudioServiceMembersInjector extends dagger.android.AndroidInjector.Factory<AudioPlayerService> {
   }
}
