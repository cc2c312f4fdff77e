/*
 * Declares the Dagger Android injector for SearchFragment and the nested factory Dagger uses to
 * create it.
 */
package app.di.search2;

import com.torrenix.app.flow.search.SearchFragment;

public interface SearchFragmentInjector extends dagger.android.AndroidInjector<SearchFragment> {
	interface SearchFragmentInjectorFactory extends dagger.android.AndroidInjector.Factory<SearchFragment> {
	}
}
