/*
 * Declares the Dagger Android injector for MusicScoreFragment and the nested factory type Dagger
 * uses to create it.
 */
package app.di.musicscore;

import com.torrenix.app.flow.musicscore.MusicScoreFragment;

public interface MusicScoreFragmentInjector extends dagger.android.AndroidInjector<MusicScoreFragment> {

    interface MusicScoreFragmentInjectorFactory extends dagger.android.AndroidInjector.Factory<MusicScoreFragment> {
    }
}
