/*
 * Declares the Dagger Android injector for VideoContentFragment and the nested factory type Dagger
 * uses to build it.
 */
package app.di.video.content;

import com.torrenix.app.flow.video.content.VideoContentFragment;

public interface VideoContentFragmentInjector extends dagger.android.AndroidInjector<VideoContentFragment> {

	interface VideoContentFragmentInjectorFactory extends dagger.android.AndroidInjector.Factory<VideoContentFragment> {
	}
}
