/*
 * Declares the Dagger Android injector for FeaturedFragment and the nested factory Dagger uses to
 * create it.
 */
package app.flow.featured;

import com.torrenix.app.flow.featured.FeaturedFragment;

public interface FeaturedFragmentInjector extends dagger.android.AndroidInjector<FeaturedFragment> {
	interface FeaturedFragmentInjectorFactory extends dagger.android.AndroidInjector.Factory<FeaturedFragment> {
	}
}
