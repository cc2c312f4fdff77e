package app.di

// The injector factory providers under the names the graph uses: each is the lettered factory that
// builds that injector factory from its component on every get(). The lettered factories are
// matched to the graph's providers in the order the graph declares them.

/** The injector factory of the video activity. */
class VideoContentActivityInjectorFactoryProvider(component: AppComponent2) : AFactory(component)

/** The injector factory of the audio service. */
class AudioServiceInjectorFactoryProvider(component: AppComponent2) : CFactory(component)

/** The injector factory of the push service. */
class PushServiceInjectorFactoryProvider(component: AppComponent2) : EFactory(component)

/** The injector factory of the video screen inside the video activity. */
class VideoActivityContentFragmentFactoryProvider(component: AppComponent2.VideoActivityComponent) : AFactoryFromTrack(component)

/** The injector factory of the featured screen. */
class FeaturedFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : AFactoryFromData(component)

/** The injector factory of the categories screen. */
class CategoriesFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : CFactoryFromData(component)

/** The injector factory of the search screen. */
class SearchFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : EFactoryFromData(component)

/** The injector factory of the my choices screen. */
class ChoicesFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : GFactoryFromData(component)

/** The injector factory of the downloads screen. */
class DownloadsFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : IFactory(component)

/** The injector factory of the favorites screen. */
class FavoritesFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : KFactory(component)

/** The injector factory of the bookmarks screen. */
class BookmarksFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : MFactory(component)

/** The injector factory of the lessons screen. */
class LessonsFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : OFactory(component)

/** The injector factory of the text reader screen. */
class TextContentContainerFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : QFactory(component)

/** The injector factory of the text page screen. */
class TextContentFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : SFactory(component)

/** The injector factory of the audio screen. */
class AudioContainerFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : UFactory(component)

/** The injector factory of the audio player screen. */
class AudioPlayerFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : WFactory(component)

/** The injector factory of the audio transcript screen. */
class AudioTranscriptFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : YFactory(component)

/** The injector factory of the playlist sheet. */
class PlaylistFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : A0Factory(component)

/** The injector factory of the audio share sheet. */
class AudioShareFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : C0Factory(component)

/** The injector factory of the book screen. */
class BookContentFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : E0Factory(component)

/** The injector factory of the video screen. */
class VideoContentFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : G0Factory(component)

/** The injector factory of the music score screen. */
class MusicScoreFragmentFactoryProvider(component: AppComponent2.VoviActivityComponentImpl) : I0Factory(component)
