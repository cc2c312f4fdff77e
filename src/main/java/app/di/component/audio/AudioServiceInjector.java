package app.di.component.audio;

import com.torrenix.app.flow.audio.service.AudioPlayerService;

/**
 * Injection contract for AudioPlayerService; the nested interface keeps the same type parameter.
 */
public interface AudioServiceInjector extends u0.b.a<AudioPlayerService> {

   interface AudioServiceMembersInjector extends u0.b.a.a_2<AudioPlayerService> {
   }
}
