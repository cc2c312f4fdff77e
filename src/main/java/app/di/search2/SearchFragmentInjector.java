package app.di.search2;

import com.torrenix.app.flow.search.SearchFragment;

/**
 * This interface and its nested factory are both typed to SearchFragment and declare no members.
 */
public interface SearchFragmentInjector extends u0.b.a<SearchFragment> {
	interface SearchFragmentInjectorFactory extends u0.b.a.a_2<SearchFragment> {
	}
}
