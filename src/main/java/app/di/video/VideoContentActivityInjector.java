package app.di.video;

import com.torrenix.app.flow.video.VideoContentActivity;

/**
 * This interface and its nested factory are both typed to VideoContentActivity and declare no
 * members.
 */
public interface VideoContentActivityInjector extends u0.b.a<VideoContentActivity> {

	interface VideoContentActivityInjectorFactory extends u0.b.a.a_2<VideoContentActivity> {
	}
}
