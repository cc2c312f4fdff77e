package app.flow.featured;

import com.torrenix.app.flow.featured.FeaturedFragment;

/**
 * This interface and its nested factory are both typed to FeaturedFragment and declare no members
 * of their own.
 */
public interface FeaturedFragmentInjector extends u0.b.a<FeaturedFragment> {
	interface FeaturedFragmentInjectorFactory extends u0.b.a.a_2<FeaturedFragment> {
	}
}
