/*
 * Declares the Dagger Android injector for VideoContentActivity and the nested factory Dagger uses
 * to create it.
 */
package app.di.video;

import com.torrenix.app.flow.video.VideoContentActivity;

public interface VideoContentActivityInjector extends dagger.android.AndroidInjector<VideoContentActivity> {

	interface VideoContentActivityInjectorFactory extends dagger.android.AndroidInjector.Factory<VideoContentActivity> {
	}
}
