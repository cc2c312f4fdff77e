package app.di

import app.di.audio.AudioContainerBinding
import app.di.audio.AudioPlayerBinding
import app.di.audio.AudioShareBinding
import app.di.audio.AudioTranscriptBinding
import app.di.audio.PlaylistBinding
import app.di.book.BookContentBinding
import app.di.categories.CategoriesBinding
import app.di.component.audio.AudioServiceInjector
import app.di.lessons.LessonsFragmentComponent
import app.di.library.BookmarksBinding
import app.di.library.ChoicesBinding
import app.di.library.DownloadsBinding
import app.di.library.FavoritesBinding
import app.di.musicscore.MusicScoreFragmentInjector
import app.di.search2.SearchFragmentInjector
import app.di.textcontent.TextContentComponent
import app.di.textcontent.TextContentContainerComponent
import app.di.video.VideoContentActivityInjector
import app.di.video.content.VideoContentFragmentInjector
import app.flow.featured.FeaturedFragmentInjector
import app.notification2.PushServiceHolder
import javax.inject.Provider

// The injector factories the graph registers, each built by its component on every get().

/** The injector factory of the video activity. */
class VideoContentActivityInjectorFactoryProvider(private val component: AppComponent2) : Provider<VideoContentActivityInjector.VideoContentActivityInjectorFactory> {
    override fun get(): VideoContentActivityInjector.VideoContentActivityInjectorFactory = component.VideoActivityBuilder(null)
}

/** The injector factory of the audio service. */
class AudioServiceInjectorFactoryProvider(private val component: AppComponent2) : Provider<AudioServiceInjector.AudioServiceMembersInjector> {
    override fun get(): AudioServiceInjector.AudioServiceMembersInjector = component.AudioServiceInjectorFactory(null)
}

/** The injector factory of the push service. */
class PushServiceInjectorFactoryProvider(private val component: AppComponent2) : Provider<PushServiceHolder.Builder> {
    override fun get(): PushServiceHolder.Builder = component.PushServiceInjectorFactory(null)
}

/** The injector factory of the video screen inside the video activity. */
class VideoActivityContentFragmentFactoryProvider(private val component: AppComponent2.VideoActivityComponent) : Provider<VideoContentFragmentInjector.VideoContentFragmentInjectorFactory> {
    override fun get(): VideoContentFragmentInjector.VideoContentFragmentInjectorFactory = component.VideoContentFragmentBuilder(null)
}

/** The injector factory of the featured screen. */
class FeaturedFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<FeaturedFragmentInjector.FeaturedFragmentInjectorFactory> {
    override fun get(): FeaturedFragmentInjector.FeaturedFragmentInjectorFactory = component.FeaturedFactoryImpl(null)
}

/** The injector factory of the categories screen. */
class CategoriesFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<CategoriesBinding.Builder> {
    override fun get(): CategoriesBinding.Builder = component.CategoriesFactoryImpl(null)
}

/** The injector factory of the search screen. */
class SearchFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<SearchFragmentInjector.SearchFragmentInjectorFactory> {
    override fun get(): SearchFragmentInjector.SearchFragmentInjectorFactory = component.SearchFactoryImpl(null)
}

/** The injector factory of the my choices screen. */
class ChoicesFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<ChoicesBinding.Builder> {
    override fun get(): ChoicesBinding.Builder = component.ChoicesFactoryImpl(null)
}

/** The injector factory of the downloads screen. */
class DownloadsFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<DownloadsBinding.Builder> {
    override fun get(): DownloadsBinding.Builder = component.DownloadsFactoryImpl(null)
}

/** The injector factory of the favorites screen. */
class FavoritesFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<FavoritesBinding.Builder> {
    override fun get(): FavoritesBinding.Builder = component.FavoritesFactoryImpl(null)
}

/** The injector factory of the bookmarks screen. */
class BookmarksFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<BookmarksBinding.Builder> {
    override fun get(): BookmarksBinding.Builder = component.BookmarksFactoryImpl(null)
}

/** The injector factory of the lessons screen. */
class LessonsFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<LessonsFragmentComponent.Builder> {
    override fun get(): LessonsFragmentComponent.Builder = component.LessonsFactoryImpl(null)
}

/** The injector factory of the text reader screen. */
class TextContentContainerFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<TextContentContainerComponent.Builder> {
    override fun get(): TextContentContainerComponent.Builder = component.TextContentContainerFactoryImpl(null)
}

/** The injector factory of the text page screen. */
class TextContentFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<TextContentComponent.Builder> {
    override fun get(): TextContentComponent.Builder = component.TextContentFactoryImpl(null)
}

/** The injector factory of the audio screen. */
class AudioContainerFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<AudioContainerBinding.Builder> {
    override fun get(): AudioContainerBinding.Builder = component.AudioContainerFactoryImpl(null)
}

/** The injector factory of the audio player screen. */
class AudioPlayerFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<AudioPlayerBinding.Builder> {
    override fun get(): AudioPlayerBinding.Builder = component.AudioPlayerFactoryImpl(null)
}

/** The injector factory of the audio transcript screen. */
class AudioTranscriptFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<AudioTranscriptBinding.Builder> {
    override fun get(): AudioTranscriptBinding.Builder = component.AudioTranscriptFactoryImpl(null)
}

/** The injector factory of the playlist sheet screen. */
class PlaylistFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<PlaylistBinding.Builder> {
    override fun get(): PlaylistBinding.Builder = component.PlaylistFactoryImpl(null)
}

/** The injector factory of the audio share sheet screen. */
class AudioShareFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<AudioShareBinding.Builder> {
    override fun get(): AudioShareBinding.Builder = component.AudioShareFactoryImpl(null)
}

/** The injector factory of the book screen. */
class BookContentFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<BookContentBinding.Builder> {
    override fun get(): BookContentBinding.Builder = component.BookContentFactoryImpl(null)
}

/** The injector factory of the video screen. */
class VideoContentFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<VideoContentFragmentInjector.VideoContentFragmentInjectorFactory> {
    override fun get(): VideoContentFragmentInjector.VideoContentFragmentInjectorFactory = component.VideoContentFragmentFactoryImpl(null)
}

/** The injector factory of the music score screen. */
class MusicScoreFragmentFactoryProvider(private val component: AppComponent2.VoviActivityComponentImpl) : Provider<MusicScoreFragmentInjector.MusicScoreFragmentInjectorFactory> {
    override fun get(): MusicScoreFragmentInjector.MusicScoreFragmentInjectorFactory = component.MusicScoreFactoryImpl(null)
}
