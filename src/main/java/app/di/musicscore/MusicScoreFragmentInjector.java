package app.di.musicscore;

import com.torrenix.app.flow.musicscore.MusicScoreFragment;

/**
 * This interface and its nested factory are both typed to MusicScoreFragment and declare no
 * members.
 */
public interface MusicScoreFragmentInjector extends u0.b.a<MusicScoreFragment> {

    interface MusicScoreFragmentInjectorFactory extends u0.b.a.a_2<MusicScoreFragment> {
    }
}
