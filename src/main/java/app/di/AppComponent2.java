package app.di;

import android.content.Context;

import app.data.api.ApiExecutor;
import app.api.gateway.ApiProvider;
import app.data.api.device.DeviceApi;
import app.content.dao.ContentDetailsDao;
import app.content.dao.LessonDao;
import app.content.dao.PlaceholderDao;
import app.data.converter2.ConverterDelegate;
import app.data.prefs.PrefsStore;
import app.data.prefs.PrefsStoreFactory;
import app.data.repository.CategoriesRepositoryImpl;
import app.data.repository.CategoriesRepositoryImplFactory;
import app.data.repository.CategoryContentRepositoryImpl;
import app.data.repository.CategoryContentRepositoryImplFactory;
import app.data.repository.ContentRepositoryImpl;
import app.data.repository.ContentRepositoryImplFactory;
import app.data.repository.DeviceDataRepositoryImpl;
import app.data.repository.DeviceDataRepositoryImplFactory;
import app.data.repository.DownloadsRepositoryImpl;
import app.data.repository.DownloadsRepositoryImplFactory;
import app.data.repository.FeaturedRepositoryImpl;
import app.data.repository.FeaturedRepositoryImplFactory;
import app.data.repository.LessonsRepositoryImpl;
import app.data.repository.LessonsRepositoryImplFactory;
import app.data.repository.SearchRepositoryImpl;
import app.data.repository.SearchRepositoryImplFactory;
import app.content.storage.ContentStorageImpl;
import app.data.storage.content.ContentStorageImplFactory;
import app.storage.device.DeviceDataStorageImpl;
import app.data.storage.device.DeviceDataStorageImplFactory;
import app.data.storage.lessons.LessonsStorageImpl;
import app.data.storage.lessons.LessonsStorageImplFactory;
import app.di.network.ApiBaseUrlFactory;
import app.di.network.ApiClientFactory;
import app.di.network.CategoriesApiFactory;
import app.di.network.ConverterDelegateFactory;
import app.di.network.DeviceApiFactory;
import app.di.network.DownloaderFactory;
import app.di.network.FeaturedApiFactory;
import app.di.network.LessonsApiFactory;
import app.di.network.SearchApiFactory;
import app.di.service.AudioServiceInjector;
import app.di.storage.ContentDetailsDaoFactory;
import app.di.storage.ContentStorageFactory;
import app.di.storage.DatabaseFactory;
import app.di.storage.DeviceDataStorageFactory;
import app.di.storage.LessonDaoFactory;
import app.di.storage.LessonsStorageFactory;
import app.di.storage.PlaceholderDaoFactory;
import app.di.storage.StorageConverterDelegateFactory;
import app.di.util.TextFormatterFactory;
import app.di.viewmodel.ViewModelFactory;
import app.domain.api.categories.CategoriesApi;
import app.domain.api.featured.FeaturedApi;
import app.domain.api.lessons.LessonsApi;
import app.domain.api.search.SearchApi;
import app.domain.repository.CategoriesRepository;
import app.domain.repository.CategoryContentRepository;
import app.domain.repository.ContentRepository;
import app.data.repository.DeviceDataRepository;
import app.domain.repository.DownloadsRepository;
import app.domain.repository.FeaturedRepository;
import app.domain.repository.LessonsRepository;
import app.domain.repository.SearchRepository;
import app.domain.storage.ContentStorage;
import app.domain.storage.DeviceDataStorage;
import app.domain.storage.LessonsStorage;
import app.domain.usecase.CategoriesInteractor;
import app.domain.usecase.CategoriesInteractorFactory;
import app.domain.usecase.DeviceDataInteractor;
import app.domain.usecase.DeviceDataInteractorFactory;
import app.domain.usecase.DeviceInfoInteractor;
import app.domain.usecase.DeviceInfoInteractorFactory;
import app.domain.usecase.FeaturedInteractor;
import app.domain.usecase.FeaturedInteractorFactory;
import app.domain.usecase.LessonViewedInteractor;
import app.domain.usecase.LessonViewedInteractorFactory;
import app.domain.usecase.LessonsInteractor;
import app.domain.usecase.LessonsInteractorFactory;
import app.domain.usecase.SearchInteractor;
import app.domain.usecase.SearchInteractorFactory;
import app.domain.usecase.ShareInteractor;
import app.domain.usecase.ShareInteractorFactory;
import app.domain.usecase.category.CategoryContentInteractor;
import app.domain.usecase.category.CategoryContentInteractorFactory;
import app.domain.usecase.category.CategoryLessonsInteractor;
import app.domain.usecase.category.CategoryLessonsInteractorFactory;
import app.domain.usecase.category.CategoryStateHolder;
import app.domain.usecase.category.CategoryStateHolderFactory;
import app.content.usecase.AudioContentLoader;
import app.domain.usecase.content.AudioContentLoaderFactory;
import app.domain.usecase.content.BookContentInteractor;
import app.domain.usecase.content.BookContentInteractorFactory;
import app.domain.usecase.content.MusicScoreContentInteractor;
import app.domain.usecase.content.MusicScoreContentInteractorFactory;
import app.domain.usecase.content.TextContentInteractor;
import app.domain.usecase.content.TextContentInteractorFactory;
import app.domain.usecase.content.TextResourceInteractor;
import app.domain.usecase.content.TextResourceInteractorFactory;
import app.domain.usecase.content.TranscriptContentInteractor;
import app.domain.usecase.content.TranscriptContentInteractorFactory;
import app.domain.usecase.content.VideoContentInteractor;
import app.domain.usecase.content.VideoContentInteractorFactory;
import app.domain.usecase.download.AudioDownloadInteractor;
import app.domain.usecase.download.AudioDownloadInteractorFactory;
import app.domain.usecase.download.AudioWithTextDownloadInteractor;
import app.domain.usecase.download.AudioWithTextDownloadInteractorFactory;
import app.domain.usecase.download.DownloadOptions;
import app.domain.usecase.download.DownloadRemovalInteractor;
import app.domain.usecase.download.DownloadRemovalInteractorFactory;
import app.domain.usecase.download.DownloadStateInteractor;
import app.domain.usecase.download.DownloadStateInteractorFactory;
import app.domain.usecase.download.DownloadedFileInteractor;
import app.domain.usecase.download.DownloadedFileInteractorFactory;
import app.domain.usecase.download.DownloadedFileResolver;
import app.domain.usecase.download.DownloadedFileResolverFactory;
import app.domain.usecase.download.DownloadedLessonsInteractor;
import app.domain.usecase.download.DownloadedLessonsInteractorFactory;
import app.domain.usecase.download.DownloadsListInteractor;
import app.domain.usecase.download.DownloadsListInteractorFactory;
import app.domain.usecase.download.FileDownloadInteractor;
import app.domain.usecase.download.FileDownloadInteractorFactory;
import app.domain.usecase.download.LessonDownloadInteractor;
import app.domain.usecase.download.LessonDownloadInteractorFactory;
import app.domain.usecase.download.TextDownloadInteractor;
import app.domain.usecase.download.TextDownloadInteractorFactory;
import app.domain.usecase.lessons.FavoritesInteractor;
import app.domain.usecase.lessons.FavoritesInteractorFactory;
import app.domain.usecase.lessons.LessonsFilterInteractor;
import app.domain.usecase.lessons.LessonsFilterInteractorFactory;
import app.notification2.PushServiceHolder;
import app.ui.MainViewModel;
import app.ui.MainViewModelFactory;
import app.ui.VoviActivityComponent;
import app.di.flow.AudioContainerViewModel;
import app.ui.audio.AudioContainerViewModelFactory;
import app.di.flow.AudioContentDispatcher;
import app.di.audio.AudioContainerBinding;
import app.ui.audio.di.AudioContentDispatcherFactory;
import app.ui.audio.di.AudioModule;
import app.di.audio.AudioPlayerBinding;
import app.di.audio.AudioShareBinding;
import app.ui.audio.di.AudioShareSourceFactory;
import app.di.audio.AudioTranscriptBinding;
import app.di.audio.PlaylistBinding;
import app.audio.navigation.AudioNavigationInteractor;
import app.ui.audio.navigation.AudioNavigationInteractorFactory;
import app.ui.audio.player.AudioPlayerViewModel;
import app.ui.audio.player.AudioPlayerViewModelFactory;
import app.audio.share.AudioShareSource;
import app.ui.audio.transcript.AudioTranscriptViewModel;
import app.ui.audio.transcript.AudioTranscriptViewModelFactory;
import app.di.book.BookContentBinding;
import app.ui.bookcontent.BookContentViewModel;
import app.ui.bookcontent.BookContentViewModelFactory;
import app.di.categories.CategoriesBinding;
import app.di.categories.CategoriesViewModel;
import app.ui.categories.CategoriesViewModelFactory;
import app.ui.choices.ChoicesViewModel;
import app.ui.choices.ChoicesViewModelFactory;
import app.ui.downloads.DownloadsModule;
import app.flow.downloads.DownloadsViewModel;
import app.ui.downloads.DownloadsViewModelFactory;
import app.ui.downloads.LessonDisplayModeDispatcher;
import app.ui.downloads.LessonDisplayModeDispatcherFactory;
import app.ui.favorites.FavoritesViewModel;
import app.ui.favorites.FavoritesViewModelFactory;
import app.flow.featured.FeaturedFragmentInjector;
import app.ui.featured.FeaturedViewModel;
import app.ui.featured.FeaturedViewModelFactory;
import app.ui.filters.FiltersModule;
import app.ui.filters.LessonFiltersDispatcher;
import app.ui.filters.LessonFiltersDispatcherFactory;
import app.ui.lessons.LessonNavigator;
import app.di.lessons.LessonsFragmentComponent;
import app.di.lessons.LessonsViewModel;
import app.ui.lessons.LessonsViewModelFactory;
import app.di.library.BookmarksBinding;
import app.di.library.ChoicesBinding;
import app.di.library.DownloadsBinding;
import app.di.library.FavoritesBinding;
import app.ui.library.LibraryViewModel;
import app.ui.library.LibraryViewModelFactory;
import app.di.musicscore.MusicScoreFragmentInjector;
import app.di.musicscore.MusicScoreViewModel;
import app.ui.musicscore.MusicScoreViewModelFactory;
import app.di.search2.SearchFragmentInjector;
import app.di.search2.SearchViewModel;
import app.ui.search.SearchViewModelFactory;
import app.ui.textcontent.DownloadOptionsFactory;
import app.ui.textcontent.LessonNavigatorFactory;
import app.di.textcontent.TextContentComponent;
import app.di.textcontent.TextContentContainerComponent;
import app.ui.textcontent.TextContentContainerViewModel;
import app.ui.textcontent.TextContentContainerViewModelFactory;
import app.ui.textcontent.TextContentModule;
import app.ui.textcontent.TextSettingsStore;
import app.ui.textcontent.TextSettingsStoreFactory;
import app.ui.textcontent.content.TextContentViewModel;
import app.ui.textcontent.content.TextContentViewModelFactory;
import app.di.video.VideoContentActivityInjector;
import app.ui.video.VideoContentActivityViewModel;
import app.ui.video.VideoContentActivityViewModelFactory;
import app.ui.video.content.VideoContentFragmentInjector;
import app.di.video.content.VideoContentViewModel;
import app.ui.video.content.VideoContentViewModelFactory;
import app.util.TextFormatter;
import app.util.UtilModule;
import app.di.module.context.FileUtils;
import app.util.files.FileUtilsFactory;

import com.torrenix.app.VoviApplication;
import com.torrenix.app.flow.VoviActivity;
import com.torrenix.app.flow.audio.AudioContainerFragment;
import com.torrenix.app.flow.audio.player.AudioPlayerFragment;
import com.torrenix.app.flow.audio.playlist.PlaylistBottomSheetFragment;
import com.torrenix.app.flow.audio.service.AudioPlayerService;
import com.torrenix.app.flow.audio.share.AudioShareBottomSheetFragment;
import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment;
import com.torrenix.app.flow.bookcontent.BookContentFragment;
import com.torrenix.app.flow.bookmarks.BookmarksFragment;
import com.torrenix.app.flow.categories.CategoriesFragment;
import com.torrenix.app.flow.choices.ChoicesFragment;
import com.torrenix.app.flow.downloads.DownloadsFragment;
import com.torrenix.app.flow.favorites.FavoritesFragment;
import com.torrenix.app.flow.featured.FeaturedFragment;
import com.torrenix.app.flow.lessons.LessonsFragment;
import com.torrenix.app.flow.musicscore.MusicScoreFragment;
import com.torrenix.app.flow.search.SearchFragment;
import com.torrenix.app.flow.textcontent.TextContentContainerFragment;
import com.torrenix.app.flow.textcontent.content.TextContentFragment;
import com.torrenix.app.flow.video.VideoContentActivity;
import com.torrenix.app.flow.video.content.VideoContentFragment;
import com.torrenix.data.db.VoviDataBase;
import com.torrenix.service.push.PushNotificationService;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.inject.internal.DoubleCheck;
import app.inject.internal.InstanceFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide dependency graph; builds the injectors for the activities, fragments and services.
 */
public final class AppComponent2 implements AppComponent {
    public Provider<VoviActivityComponent.Builder> voviActivityComponentBuilderProvider = new TrackFactory(this);
    public Provider<VideoContentActivityInjector.VideoContentActivityInjectorFactory> videoContentActivityInjectorFactoryProvider = new VideoContentActivityInjectorFactoryProvider(this);
    public Provider<AudioServiceInjector.AudioServiceMembersInjector> audioServiceInjectorFactoryProvider = new AudioServiceInjectorFactoryProvider(this);
    public Provider<PushServiceHolder.Builder> pushServiceInjectorFactoryProvider = new PushServiceInjectorFactoryProvider(this);
    public Provider<ApiProvider> apiProviderProvider = DoubleCheck.provider(ApiBaseUrlFactory.instance);
    public Provider<ConverterDelegate> converterDelegateProvider = DoubleCheck.provider(ConverterDelegateFactory.instance);
    public Provider<ApiExecutor> apiExecutorProvider;
    public Provider<LessonsApi> lessonsApiProvider;
    public Provider<ConverterDelegate> storageConverterDelegateProvider;
    public Provider<Context> contextProvider;
    public Provider<Context> applicationContextProvider;
    public Provider<VoviDataBase> voviDataBaseProvider;
    public Provider<LessonDao> lessonDaoProvider;
    public Provider<ContentDetailsDao> contentDetailsDaoProvider;
    public Provider<PlaceholderDao> placeholderDaoProvider;
    public Provider<ContentStorageImpl> contentStorageImplProvider;
    public Provider<ContentStorage> contentStorageProvider;
    public Provider<LessonsStorageImpl> lessonsStorageImplProvider;
    public Provider<LessonsStorage> lessonsStorageProvider;
    public Provider<LessonsRepositoryImpl> lessonsRepositoryImplProvider;
    public Provider<LessonsRepository> lessonsRepositoryProvider;
    public Provider<LessonsInteractor> lessonsInteractorProvider;
    public Provider<LessonFiltersDispatcher> lessonFiltersDispatcherProvider;
    public Provider<DeviceApi> deviceApiProvider;
    public Provider<PrefsStore> prefsStoreProvider;
    public Provider<DeviceDataStorageImpl> deviceDataStorageImplProvider;
    public Provider<DeviceDataStorage> deviceDataStorageProvider;
    public Provider<DeviceDataRepositoryImpl> deviceDataRepositoryImplProvider;
    public Provider<DeviceDataRepository> deviceDataRepositoryProvider;
    public Provider<DeviceDataInteractor> deviceDataInteractorProvider;
    public Provider<MainViewModel> mainViewModelProvider;
    public Provider<FeaturedApi> featuredApiProvider;
    public Provider<FeaturedRepositoryImpl> featuredRepositoryImplProvider;
    public Provider<FeaturedRepository> featuredRepositoryProvider;
    public Provider<AudioContentDispatcher> audioContentDispatcherProvider;
    public Provider<LessonDisplayModeDispatcher> lessonDisplayModeDispatcherProvider;
    public Provider<CategoriesApi> categoriesApiProvider;
    public Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;
    public Provider<CategoriesRepository> categoriesRepositoryProvider;
    public Provider<SearchApi> searchApiProvider;
    public Provider<SearchRepositoryImpl> searchRepositoryImplProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<LessonNavigator> lessonNavigatorProvider;
    public Provider<com.tonyodev.fetch2rx.RxFetch> downloaderProvider;
    public Provider<DownloadsRepositoryImpl> downloadsRepositoryImplProvider;
    public Provider<DownloadsRepository> downloadsRepositoryProvider;
    public Provider<CategoryContentRepositoryImpl> categoryContentRepositoryImplProvider;
    public Provider<CategoryContentRepository> categoryContentRepositoryProvider;
    public Provider<CategoryStateHolder> categoryStateHolderProvider;
    public Provider<FileUtils> fileUtilsProvider;
    public Provider<ContentRepositoryImpl> contentRepositoryImplProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<TextSettingsStore> textSettingsStoreProvider;
    public Provider<DownloadedFileResolver> downloadedFileResolverProvider;
    public Provider<DownloadStateInteractor> downloadStateInteractorProvider;
    public Provider<FileDownloadInteractor> fileDownloadInteractorProvider;
    public Provider<AudioDownloadInteractor> audioDownloadInteractorProvider;
    public Provider<AudioWithTextDownloadInteractor> audioWithTextDownloadInteractorProvider;
    public Provider<TextDownloadInteractor> textDownloadInteractorProvider;
    public Provider<DownloadRemovalInteractor> downloadRemovalInteractorProvider;
    public Provider<LessonDownloadInteractor> lessonDownloadInteractorProvider;
    public Provider<TextFormatter> textFormatterProvider;
    public Provider<AudioContentLoader> audioContentLoaderProvider;
    public Provider<LessonViewedInteractor> lessonViewedInteractorProvider;
    public Provider<AudioNavigationInteractor> audioNavigationInteractorProvider;
    public Provider<DownloadOptions> downloadOptionsProvider;
    public Provider<AudioShareSource> audioShareSourceProvider;

    /**
     * The order of the assignments below matters. Each factory receives the provider objects at
     * construction time, and a field not yet assigned is still null. Moving a line above the line
     * that assigns one of its inputs would hand that factory a null provider, and the failure
     * would only show up when get() is called later. Keep every provider assigned after everything
     * it is built from.
     */
    public AppComponent2(
        TextContentModule textContentModule,
        AudioModule audioModule,
        FiltersModule filtersModule,
        DownloadsModule downloadsModule,
        Context context,
        TrackFactory trackFactory
    ) {
        // The fields apiProviderProvider and converterDelegateProvider are set in their
        // declarations. Java runs field initializers before the constructor body, so both are
        // non-null here. The same holds for the four injector-factory providers the inject methods
        // register.
        this.apiExecutorProvider = DoubleCheck.provider(new ApiClientFactory(this.apiProviderProvider, this.converterDelegateProvider));
        this.lessonsApiProvider = DoubleCheck.provider(new LessonsApiFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        // This ConverterDelegate is separate from converterDelegateProvider, even though the type
        // is the same. The API factories take converterDelegateProvider, while the storage and
        // DAO-backed classes take this one. Swapping them compiles without any error.
        this.storageConverterDelegateProvider = DoubleCheck.provider(StorageConverterDelegateFactory.instance);
        // contextProvider hands back the Context passed to the constructor.
        // applicationContextProvider wraps that same provider in DoubleCheck. The database,
        // downloader and FileUtils are built from the wrapped one. PrefsStore,
        // FileDownloadInteractor and ShareInteractor read contextProvider directly.
        this.contextProvider = InstanceFactory.create(context);
        this.applicationContextProvider = DoubleCheck.provider(this.contextProvider);
        this.voviDataBaseProvider = DoubleCheck.provider(new DatabaseFactory(this.applicationContextProvider));
        this.lessonDaoProvider = DoubleCheck.provider(new LessonDaoFactory(this.voviDataBaseProvider));
        this.contentDetailsDaoProvider = DoubleCheck.provider(new ContentDetailsDaoFactory(this.voviDataBaseProvider));
        this.placeholderDaoProvider = DoubleCheck.provider(new PlaceholderDaoFactory(this.voviDataBaseProvider));
        // The Impl factories are not wrapped themselves. They are reached only through the
        // DoubleCheck-wrapped interface provider on the following line, so consumers should be
        // given contentStorageProvider and never this field.
        this.contentStorageImplProvider = new ContentStorageImplFactory(this.storageConverterDelegateProvider, this.contentDetailsDaoProvider, this.placeholderDaoProvider);
        this.contentStorageProvider = DoubleCheck.provider(new ContentStorageFactory(this.contentStorageImplProvider));
        // LessonsStorageImpl depends on contentStorageProvider, so the content storage lines must
        // stay above this one.
        this.lessonsStorageImplProvider = new LessonsStorageImplFactory(this.storageConverterDelegateProvider, this.lessonDaoProvider, this.contentStorageProvider);
        this.lessonsStorageProvider = DoubleCheck.provider(new LessonsStorageFactory(this.lessonsStorageImplProvider));
        this.lessonsRepositoryImplProvider = new LessonsRepositoryImplFactory(this.lessonsApiProvider, this.lessonsStorageProvider);
        // Raw casts bind each implementation to the interface it is injected as.
        this.lessonsRepositoryProvider = DoubleCheck.provider((Provider) this.lessonsRepositoryImplProvider);
        // LessonsInteractorFactory is not wrapped in DoubleCheck, unlike the repository it reads
        // from. Each consumer gets the interactor from this unwrapped factory, while the
        // repository behind it is the DoubleCheck-wrapped one.
        this.lessonsInteractorProvider = new LessonsInteractorFactory(this.lessonsRepositoryProvider);
        this.lessonFiltersDispatcherProvider = DoubleCheck.provider(new LessonFiltersDispatcherFactory(filtersModule));
        this.deviceApiProvider = DoubleCheck.provider(new DeviceApiFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        // PrefsStoreFactory takes the unwrapped contextProvider, not applicationContextProvider.
        this.prefsStoreProvider = new PrefsStoreFactory(this.contextProvider);
        this.deviceDataStorageImplProvider = new DeviceDataStorageImplFactory(this.prefsStoreProvider);
        this.deviceDataStorageProvider = DoubleCheck.provider(new DeviceDataStorageFactory(this.deviceDataStorageImplProvider));
        this.deviceDataRepositoryImplProvider = new DeviceDataRepositoryImplFactory(this.deviceApiProvider, this.deviceDataStorageProvider);
        this.deviceDataRepositoryProvider = DoubleCheck.provider((Provider) this.deviceDataRepositoryImplProvider);
        this.deviceDataInteractorProvider = new DeviceDataInteractorFactory(this.deviceDataRepositoryProvider);
        // MainViewModel's provider lives on the application component, yet it is only put into the
        // activity-level ViewModel maps. Its inputs are all application-level providers, so it
        // must stay after lessonFiltersDispatcherProvider and deviceDataInteractorProvider.
        this.mainViewModelProvider = new MainViewModelFactory(this.lessonsInteractorProvider, this.lessonFiltersDispatcherProvider, this.deviceDataInteractorProvider);
        this.featuredApiProvider = DoubleCheck.provider(new FeaturedApiFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        // The featured repository is built on lessonsRepositoryProvider as well as its own API, so
        // it depends on the assignment at the raw-cast line above.
        this.featuredRepositoryImplProvider = new FeaturedRepositoryImplFactory(this.featuredApiProvider, this.lessonsRepositoryProvider);
        this.featuredRepositoryProvider = DoubleCheck.provider((Provider) this.featuredRepositoryImplProvider);
        // The module-backed providers (audio, downloads, filters, text content) are each wrapped
        // in DoubleCheck. AudioContentDispatcher reaches the audio service, the playlist sheet and
        // several view models through this one field.
        this.audioContentDispatcherProvider = DoubleCheck.provider(new AudioContentDispatcherFactory(audioModule));
        this.lessonDisplayModeDispatcherProvider = DoubleCheck.provider(new LessonDisplayModeDispatcherFactory(downloadsModule));
        this.categoriesApiProvider = DoubleCheck.provider(new CategoriesApiFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        this.categoriesRepositoryImplProvider = new CategoriesRepositoryImplFactory(this.categoriesApiProvider);
        this.categoriesRepositoryProvider = DoubleCheck.provider((Provider) this.categoriesRepositoryImplProvider);
        this.searchApiProvider = DoubleCheck.provider(new SearchApiFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        this.searchRepositoryImplProvider = new SearchRepositoryImplFactory(this.searchApiProvider);
        this.searchRepositoryProvider = DoubleCheck.provider((Provider) this.searchRepositoryImplProvider);
        this.lessonNavigatorProvider = DoubleCheck.provider(new LessonNavigatorFactory(textContentModule));
        // downloaderProvider is typed by RxFetch and is built from the application context. Both
        // DownloadsRepositoryImpl and DownloadRemovalInteractor take it.
        this.downloaderProvider = DoubleCheck.provider(new DownloaderFactory(this.applicationContextProvider));
        this.downloadsRepositoryImplProvider = new DownloadsRepositoryImplFactory(this.downloaderProvider, this.lessonsStorageProvider);
        this.downloadsRepositoryProvider = DoubleCheck.provider((Provider) this.downloadsRepositoryImplProvider);
        // The category content repository reads from the same categoriesApiProvider as the
        // categories repository. No second API binding is created for it.
        this.categoryContentRepositoryImplProvider = new CategoryContentRepositoryImplFactory(this.categoriesApiProvider);
        this.categoryContentRepositoryProvider = DoubleCheck.provider((Provider) this.categoryContentRepositoryImplProvider);
        this.categoryStateHolderProvider = DoubleCheck.provider(CategoryStateHolderFactory.instance);
        this.fileUtilsProvider = DoubleCheck.provider(new FileUtilsFactory(this.applicationContextProvider));
        this.contentRepositoryImplProvider = new ContentRepositoryImplFactory(this.contentStorageProvider);
        this.contentRepositoryProvider = DoubleCheck.provider((Provider) this.contentRepositoryImplProvider);
        this.textSettingsStoreProvider = DoubleCheck.provider(new TextSettingsStoreFactory(textContentModule));
        // The download chain runs in this order: FileUtils and the downloads repository, then the
        // resolver, then the download state interactor, then the per-type download interactors,
        // then LessonDownloadInteractor. Each one is passed into the next, so this order has to be
        // kept.
        this.downloadedFileResolverProvider = DoubleCheck.provider(new DownloadedFileResolverFactory(this.fileUtilsProvider, this.downloadsRepositoryProvider));
        this.downloadStateInteractorProvider = DoubleCheck.provider(new DownloadStateInteractorFactory(this.downloadsRepositoryProvider, this.downloadedFileResolverProvider));
        // FileDownloadInteractor takes contextProvider rather than applicationContextProvider.
        this.fileDownloadInteractorProvider = DoubleCheck.provider(new FileDownloadInteractorFactory(this.contextProvider, this.fileUtilsProvider, this.downloadStateInteractorProvider, this.contentRepositoryProvider));
        // AudioDownloadInteractor is not wrapped in DoubleCheck. The wrapped
        // AudioWithTextDownloadInteractor and LessonDownloadInteractor both take this provider.
        this.audioDownloadInteractorProvider = new AudioDownloadInteractorFactory(this.fileUtilsProvider, this.downloadStateInteractorProvider, this.contentRepositoryProvider, this.lessonsStorageProvider);
        this.audioWithTextDownloadInteractorProvider = DoubleCheck.provider(new AudioWithTextDownloadInteractorFactory(this.fileUtilsProvider, this.fileDownloadInteractorProvider, this.audioDownloadInteractorProvider, this.lessonsStorageProvider));
        // TextDownloadInteractor and DownloadRemovalInteractor are also left unwrapped.
        // LessonDownloadInteractor receives both providers.
        this.textDownloadInteractorProvider = new TextDownloadInteractorFactory(this.fileUtilsProvider, this.downloadStateInteractorProvider, this.contentRepositoryProvider, this.lessonsStorageProvider);
        this.downloadRemovalInteractorProvider = new DownloadRemovalInteractorFactory(this.downloaderProvider, this.fileUtilsProvider);
        // LessonDownloadInteractor combines the lessons repository with all four download-type
        // interactors. The view models for text, audio player, audio transcript and book content
        // all receive this same wrapped provider.
        this.lessonDownloadInteractorProvider = DoubleCheck.provider(new LessonDownloadInteractorFactory(
            this.lessonsRepositoryProvider,
            this.audioWithTextDownloadInteractorProvider,
            this.audioDownloadInteractorProvider,
            this.textDownloadInteractorProvider,
            this.downloadRemovalInteractorProvider
        ));
        // TextFormatter comes from the shared UtilModule.instance, not from a module passed into
        // this constructor.
        this.textFormatterProvider = DoubleCheck.provider(new TextFormatterFactory(UtilModule.instance));
        // In this file, this provider feeds only AudioNavigationInteractor. The audio service and
        // the playlist sheet build their loaders through createAudioContentLoader instead.
        this.audioContentLoaderProvider = new AudioContentLoaderFactory(this.contentRepositoryProvider, this.lessonsRepositoryProvider);
        // LessonViewedInteractor is created via LessonViewedInteractorFactory.create and is not
        // wrapped. VoviActivityComponentImpl declares a field with the same name and builds its
        // own from the same repository. Code inside that inner class that says
        // lessonViewedInteractorProvider without the AppComponent2.this prefix reaches the inner
        // field.
        this.lessonViewedInteractorProvider = LessonViewedInteractorFactory.create(this.lessonsRepositoryProvider);
        // The navigation interactor pulls in the loader, the dispatcher, the lessons interactor,
        // the viewed interactor and the navigator. All five must be assigned above this line.
        this.audioNavigationInteractorProvider = DoubleCheck.provider(new AudioNavigationInteractorFactory(
            this.audioContentLoaderProvider,
            this.audioContentDispatcherProvider,
            this.lessonsInteractorProvider,
            this.lessonViewedInteractorProvider,
            this.lessonNavigatorProvider
        ));
        // DownloadOptions and the lesson navigator both come from textContentModule. In this file,
        // only the book content view model takes DownloadOptions.
        this.downloadOptionsProvider = DoubleCheck.provider(new DownloadOptionsFactory(textContentModule));
        this.audioShareSourceProvider = DoubleCheck.provider(new AudioShareSourceFactory(audioModule));
    }

    /**
     * These static accessors take the component explicitly and return its field unchanged. Reading
     * one before the constructor has assigned that field returns null.
     */
    public static Provider getDownloadsRepositoryProvider(AppComponent2 component) {
        return component.downloadsRepositoryProvider;
    }

    public static Provider getCategoryContentRepositoryProvider(AppComponent2 component) {
        return component.categoryContentRepositoryProvider;
    }

    public static Provider getCategoryStateHolderProvider(AppComponent2 component) {
        return component.categoryStateHolderProvider;
    }

    public static Provider getDownloadStateInteractorProvider(AppComponent2 component) {
        return component.downloadStateInteractorProvider;
    }

    public static Provider getAudioNavigationInteractorProvider(AppComponent2 component) {
        return component.audioNavigationInteractorProvider;
    }

    /**
     * This method builds a new AudioContentLoader on every call. It bypasses
     * audioContentLoaderProvider, so the audio service and the playlist sheet each get their own
     * loader. The repositories inside that loader come from the shared wrapped providers.
     */
    public static AudioContentLoader createAudioContentLoader(AppComponent2 component) {
        return new AudioContentLoader(component.contentRepositoryProvider.get(), component.lessonsRepositoryProvider.get());
    }

    public static Provider getPushServiceInjectorFactoryProvider(AppComponent2 component) {
        return component.pushServiceInjectorFactoryProvider;
    }

    public static Provider getAudioServiceInjectorFactoryProvider(AppComponent2 component) {
        return component.audioServiceInjectorFactoryProvider;
    }

    public static Provider getVideoContentActivityInjectorFactoryProvider(AppComponent2 component) {
        return component.videoContentActivityInjectorFactoryProvider;
    }

    /**
     * This registers the injector factories for the four top-level Android types: the main
     * activity, the video activity, the audio service and the push service. The dispatcher looks
     * them up by exact class, so a type that is not put here cannot be injected through the
     * application's injector.
     */
    @Override
    public void inject(VoviApplication application) {
        Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        map.put(VoviActivity.class, voviActivityComponentBuilderProvider);
        map.put(VideoContentActivity.class, videoContentActivityInjectorFactoryProvider);
        map.put(AudioPlayerService.class, audioServiceInjectorFactoryProvider);
        map.put(PushNotificationService.class, pushServiceInjectorFactoryProvider);
        // The four puts above mean this map is never empty here, so the unmodifiable branch is
        // always taken. The empty-map branch is the one taken when no entries are put.
        Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        // The second map handed to DispatchingAndroidInjector_Factory.newInstance is always empty
        // in this file. Only the class-keyed entries are used.
        Map map2 = Collections.emptyMap();
        DaggerApplication_MembersInjector.injectAndroidInjector(application, DispatchingAndroidInjector_Factory.newInstance(map1, map2));
    }

    public static Provider getVoviActivityComponentBuilderProvider(AppComponent2 component) {
        return component.voviActivityComponentBuilderProvider;
    }

    /**
     * This injector ignores the service instance it is built with. Its inject method sets no
     * fields on PushNotificationService.
     */
    public final class PushServiceInjectorImpl implements PushServiceHolder {
        public PushServiceInjectorImpl(PushNotificationService pushNotificationService) {}

        @Override
        public void inject(PushNotificationService pushNotificationService) {
        }
    }

    public final class PushServiceInjectorFactory implements PushServiceHolder.Builder {
        public PushServiceInjectorFactory(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<PushNotificationService> create(PushNotificationService pushNotificationService) {
            // Every create method rejects a null target with a NullPointerException before it
            // builds anything. The target is not stored; inject receives the instance again later.
            if (pushNotificationService == null) {
                throw new NullPointerException();
            }
            return new PushServiceInjectorImpl(pushNotificationService);
        }
    }

    public final class AudioServiceInjectorImpl implements AudioServiceInjector {
        public AudioServiceInjectorImpl(AudioPlayerService audioPlayerService) {}

        @Override
        public void inject(AudioPlayerService audioPlayerService) {
            // The service gets a new AudioContentLoader here, plus shared instances of the
            // dispatcher, the navigation interactor and the display-mode dispatcher. These are the
            // same dispatcher objects the activity's view models receive.
            audioPlayerService.audioContentInteractor = AppComponent2.createAudioContentLoader(AppComponent2.this);
            audioPlayerService.audioContentDispatcher = AppComponent2.this.audioContentDispatcherProvider.get();
            audioPlayerService.audioNavigationInteractor = (AudioNavigationInteractor) AppComponent2.getAudioNavigationInteractorProvider(AppComponent2.this).get();
            audioPlayerService.lessonDisplayModeDispatcher = AppComponent2.this.lessonDisplayModeDispatcherProvider.get();
        }
    }

    public final class AudioServiceInjectorFactory implements AudioServiceInjector.AudioServiceMembersInjector {
        public AudioServiceInjectorFactory(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<AudioPlayerService> create(AudioPlayerService audioPlayerService) {
            if (audioPlayerService == null) {
                throw new NullPointerException();
            }
            return new AudioServiceInjectorImpl(audioPlayerService);
        }
    }

    /**
     * This is the graph for VideoContentActivity. Its view model map holds only MainViewModel,
     * VideoContentActivityViewModel and VideoContentViewModel. Fragments injected through this
     * component cannot get the feature view models that VoviActivityComponentImpl registers.
     */
    public final class VideoActivityComponent implements VideoContentActivityInjector {
        /**
         * This initializer passes this before the constructor body runs. The provider object can
         * be created at that point, but the fields assigned in the constructor are still null.
         */
        public Provider<VideoContentFragmentInjector.VideoContentFragmentInjectorFactory> videoContentFragmentFactoryProvider = new VideoActivityContentFragmentFactoryProvider(this);
        public Provider<VideoContentInteractor> videoContentInteractorProvider;
        public Provider<VideoContentViewModel> videoContentViewModelProvider;

        public VideoActivityComponent(VideoContentActivity videoContentActivity, TrackFactory trackFactory) {
            // The video interactor and view model providers here are separate from the ones
            // VoviActivityComponentImpl builds. This one uses the application-level
            // lessonViewedInteractorProvider.
            this.videoContentInteractorProvider = VideoContentInteractorFactory.create(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.videoContentViewModelProvider = VideoContentViewModelFactory.create(
                this.videoContentInteractorProvider,
                AppComponent2.this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
        }

        /**
         * A new dispatcher with new maps is built on every call. The activity and each fragment
         * injected through this component therefore get their own DispatchingAndroidInjector. The
         * four application-level entries are repeated so those types still resolve at this level.
         */
        public final DispatchingAndroidInjector<Object> activityInjector() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(5);
            map.put(VoviActivity.class, AppComponent2.getVoviActivityComponentBuilderProvider(AppComponent2.this));
            map.put(VideoContentActivity.class, AppComponent2.getVideoContentActivityInjectorFactoryProvider(AppComponent2.this));
            map.put(AudioPlayerService.class, AppComponent2.getAudioServiceInjectorFactoryProvider(AppComponent2.this));
            map.put(PushNotificationService.class, AppComponent2.getPushServiceInjectorFactoryProvider(AppComponent2.this));
            map.put(VideoContentFragment.class, videoContentFragmentFactoryProvider);
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Like activityInjector, this builds a new map and a new ViewModelFactory on every call.
         */
        public final ViewModelFactory viewModelFactory() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(3);
            map.put(MainViewModel.class, AppComponent2.this.mainViewModelProvider);
            // VideoContentActivityViewModelFactory.instance is registered directly, with no
            // DoubleCheck wrapper.
            map.put(VideoContentActivityViewModel.class, VideoContentActivityViewModelFactory.instance);
            map.put(VideoContentViewModel.class, videoContentViewModelProvider);
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }

        @Override
        public void inject(VideoContentActivity videoContentActivity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(videoContentActivity, activityInjector());
            videoContentActivity.viewModelFactory = viewModelFactory();
        }

        public final class VideoContentFragmentInjectorImpl implements VideoContentFragmentInjector {
            public VideoContentFragmentInjectorImpl(VideoContentFragment videoContentFragment) {}

            @Override
            public void inject(VideoContentFragment videoContentFragment) {
                // A VideoContentFragment injected here gets this activity's dispatcher and its
                // three-entry ViewModelFactory, not the ones from VoviActivityComponentImpl.
                videoContentFragment.dispatchingInjector = VideoActivityComponent.this.activityInjector();
                videoContentFragment.viewModelFactory = VideoActivityComponent.this.viewModelFactory();
            }
        }

        public final class VideoContentFragmentBuilder implements VideoContentFragmentInjector.VideoContentFragmentInjectorFactory {
            public VideoContentFragmentBuilder(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<VideoContentFragment> create(VideoContentFragment videoContentFragment) {
                if (videoContentFragment == null) {
                    throw new NullPointerException();
                }
                return new VideoContentFragmentInjectorImpl(videoContentFragment);
            }
        }
    }

    public final class VideoActivityBuilder implements VideoContentActivityInjector.VideoContentActivityInjectorFactory {
        public VideoActivityBuilder(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<VideoContentActivity> create(VideoContentActivity videoContentActivity) {
            if (videoContentActivity == null) {
                throw new NullPointerException();
            }
            // The TrackFactory argument is passed as null, and the activity is not stored. The
            // VideoActivityComponent constructor reads neither of them.
            return new VideoActivityComponent(videoContentActivity, null);
        }
    }

    /**
     * This is the graph for VoviActivity and every fragment it hosts. Each fragment-level provider
     * field is initialized with this before the constructor body runs. The view model providers
     * are filled in by the constructor.
     */
    public final class VoviActivityComponentImpl implements VoviActivityComponent {
        public Provider<FeaturedFragmentInjector.FeaturedFragmentInjectorFactory> featuredFragmentFactoryProvider = new FeaturedFragmentFactoryProvider(this);
        public Provider<CategoriesBinding.Builder> categoriesFragmentFactoryProvider = new CategoriesFragmentFactoryProvider(this);
        public Provider<SearchFragmentInjector.SearchFragmentInjectorFactory> searchFragmentFactoryProvider = new SearchFragmentFactoryProvider(this);
        public Provider<ChoicesBinding.Builder> choicesFragmentFactoryProvider = new ChoicesFragmentFactoryProvider(this);
        public Provider<DownloadsBinding.Builder> downloadsFragmentFactoryProvider = new DownloadsFragmentFactoryProvider(this);
        public Provider<FavoritesBinding.Builder> favoritesFragmentFactoryProvider = new FavoritesFragmentFactoryProvider(this);
        public Provider<BookmarksBinding.Builder> bookmarksFragmentFactoryProvider = new BookmarksFragmentFactoryProvider(this);
        public Provider<LessonsFragmentComponent.Builder> lessonsFragmentFactoryProvider = new LessonsFragmentFactoryProvider(this);
        public Provider<TextContentContainerComponent.Builder> textContentContainerFragmentFactoryProvider = new TextContentContainerFragmentFactoryProvider(this);
        public Provider<TextContentComponent.Builder> textContentFragmentFactoryProvider = new TextContentFragmentFactoryProvider(this);
        public Provider<AudioContainerBinding.Builder> audioContainerFragmentFactoryProvider = new AudioContainerFragmentFactoryProvider(this);
        public Provider<AudioPlayerBinding.Builder> audioPlayerFragmentFactoryProvider = new AudioPlayerFragmentFactoryProvider(this);
        public Provider<AudioTranscriptBinding.Builder> audioTranscriptFragmentFactoryProvider = new AudioTranscriptFragmentFactoryProvider(this);
        public Provider<PlaylistBinding.Builder> playlistFragmentFactoryProvider = new PlaylistFragmentFactoryProvider(this);
        public Provider<AudioShareBinding.Builder> audioShareFragmentFactoryProvider = new AudioShareFragmentFactoryProvider(this);
        public Provider<BookContentBinding.Builder> bookContentFragmentFactoryProvider = new BookContentFragmentFactoryProvider(this);
        public Provider<VideoContentFragmentInjector.VideoContentFragmentInjectorFactory> videoContentFragmentFactoryProvider = new VideoContentFragmentFactoryProvider(this);
        public Provider<MusicScoreFragmentInjector.MusicScoreFragmentInjectorFactory> musicScoreFragmentFactoryProvider = new MusicScoreFragmentFactoryProvider(this);
        public Provider<FeaturedInteractor> featuredInteractorProvider;
        public Provider<DeviceInfoInteractor> deviceInfoInteractorProvider;
        public Provider<LessonsFilterInteractor> lessonsFilterInteractorProvider;
        public Provider<FeaturedViewModel> featuredViewModelProvider;
        public Provider<CategoriesInteractor> categoriesInteractorProvider;
        public Provider<CategoriesViewModel> categoriesViewModelProvider;
        public Provider<SearchInteractor> searchInteractorProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<LibraryViewModel> libraryViewModelProvider;
        public Provider<DownloadsListInteractor> downloadsListInteractorProvider;
        public Provider<CategoryContentInteractor> categoryContentInteractorProvider;
        public Provider<DownloadedLessonsInteractor> downloadedLessonsInteractorProvider;
        public Provider<DownloadsViewModel> downloadsViewModelProvider;
        public Provider<FavoritesInteractor> favoritesInteractorProvider;
        public Provider<FavoritesViewModel> favoritesViewModelProvider;
        public Provider<ChoicesViewModel> choicesViewModelProvider;
        public Provider<CategoryLessonsInteractor> categoryLessonsInteractorProvider;
        public Provider<LessonsViewModel> lessonsViewModelProvider;
        public Provider<TextContentInteractor> textContentInteractorProvider;
        public Provider<TextResourceInteractor> textResourceInteractorProvider;
        public Provider<ShareInteractor> shareInteractorProvider;
        /**
         * This field shadows AppComponent2's lessonViewedInteractorProvider. The view models built
         * in this class use this one, while AudioNavigationInteractor uses the application-level
         * one.
         */
        public Provider<LessonViewedInteractor> lessonViewedInteractorProvider;
        public Provider<TextContentContainerViewModel> textContentContainerViewModelProvider;
        public Provider<DownloadedFileInteractor> downloadedFileInteractorProvider;
        public Provider<TextContentViewModel> textContentViewModelProvider;
        public Provider<AudioContainerViewModel> audioContainerViewModelProvider;
        public Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;
        public Provider<TranscriptContentInteractor> transcriptContentInteractorProvider;
        public Provider<AudioTranscriptViewModel> audioTranscriptViewModelProvider;
        public Provider<BookContentInteractor> bookContentInteractorProvider;
        public Provider<BookContentViewModel> bookContentViewModelProvider;
        public Provider<VideoContentInteractor> videoContentInteractorProvider;
        public Provider<VideoContentViewModel> videoContentViewModelProvider;
        public Provider<MusicScoreContentInteractor> musicScoreContentInteractorProvider;
        public Provider<MusicScoreViewModel> musicScoreViewModelProvider;

        /**
         * The same ordering rule applies as in the outer constructor. For example,
         * lessonsFilterInteractorProvider must be assigned before the featured, search, downloads,
         * favorites and lessons view models that take it.
         */
        public VoviActivityComponentImpl(VoviActivity voviActivity, TrackFactory trackFactory) {
            this.featuredInteractorProvider = new FeaturedInteractorFactory(AppComponent2.this.featuredRepositoryProvider);
            this.deviceInfoInteractorProvider = new DeviceInfoInteractorFactory(AppComponent2.this.deviceDataRepositoryProvider);
            this.lessonsFilterInteractorProvider = new LessonsFilterInteractorFactory(AppComponent2.this.lessonsRepositoryProvider);
            this.featuredViewModelProvider = new FeaturedViewModelFactory(
                this.featuredInteractorProvider,
                this.deviceInfoInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonsFilterInteractorProvider
            );
            // CategoriesInteractor is rebuilt from the application-level
            // categoriesRepositoryProvider. It is not shared with any other view model.
            this.categoriesInteractorProvider = new CategoriesInteractorFactory(AppComponent2.this.categoriesRepositoryProvider);
            this.categoriesViewModelProvider = new CategoriesViewModelFactory(
                this.categoriesInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            this.searchInteractorProvider = new SearchInteractorFactory(AppComponent2.this.searchRepositoryProvider, AppComponent2.this.lessonsRepositoryProvider);
            this.searchViewModelProvider = new SearchViewModelFactory(
                this.searchInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider,
                this.lessonsFilterInteractorProvider
            );
            this.libraryViewModelProvider = new LibraryViewModelFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            // The static accessors read the same application-level fields as the direct
            // AppComponent2.this references elsewhere. Both forms return the same provider.
            this.downloadsListInteractorProvider = new DownloadsListInteractorFactory(AppComponent2.getDownloadsRepositoryProvider(AppComponent2.this));
            this.categoryContentInteractorProvider = new CategoryContentInteractorFactory(AppComponent2.getCategoryContentRepositoryProvider(AppComponent2.this));
            // Both the downloads list interactor and the downloaded lessons interactor read the
            // one DoubleCheck-wrapped downloads repository.
            this.downloadedLessonsInteractorProvider = new DownloadedLessonsInteractorFactory(
                AppComponent2.getDownloadsRepositoryProvider(AppComponent2.this),
                AppComponent2.this.fileUtilsProvider
            );
            this.downloadsViewModelProvider = new DownloadsViewModelFactory(
                this.downloadsListInteractorProvider,
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.getCategoryStateHolderProvider(AppComponent2.this),
                this.downloadedLessonsInteractorProvider,
                this.lessonsFilterInteractorProvider
            );
            this.favoritesInteractorProvider = new FavoritesInteractorFactory(AppComponent2.this.lessonsRepositoryProvider);
            // The favorites view model receives the same CategoryStateHolder provider as the
            // downloads view model. Both take it from getCategoryStateHolderProvider.
            this.favoritesViewModelProvider = new FavoritesViewModelFactory(
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.getCategoryStateHolderProvider(AppComponent2.this),
                this.lessonsFilterInteractorProvider,
                this.favoritesInteractorProvider
            );
            this.choicesViewModelProvider = new ChoicesViewModelFactory(AppComponent2.this.lessonFiltersDispatcherProvider);
            this.categoryLessonsInteractorProvider = new CategoryLessonsInteractorFactory(AppComponent2.getCategoryContentRepositoryProvider(AppComponent2.this));
            this.lessonsViewModelProvider = new LessonsViewModelFactory(
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonNavigatorProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                this.categoryLessonsInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonsFilterInteractorProvider
            );
            // Text, transcript, book and video content interactors are each built from the lessons
            // repository and the content repository. The music score interactor takes only the
            // lessons repository.
            this.textContentInteractorProvider = new TextContentInteractorFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.textResourceInteractorProvider = new TextResourceInteractorFactory(AppComponent2.this.contentRepositoryProvider);
            this.shareInteractorProvider = new ShareInteractorFactory(AppComponent2.this.contextProvider);
            // This is assigned before the text container, audio container, book, video and music
            // score view models, which all take it.
            this.lessonViewedInteractorProvider = LessonViewedInteractorFactory.create(AppComponent2.this.lessonsRepositoryProvider);
            this.textContentContainerViewModelProvider = new TextContentContainerViewModelFactory(
                this.textContentInteractorProvider,
                this.textResourceInteractorProvider,
                AppComponent2.this.textSettingsStoreProvider,
                AppComponent2.this.lessonsInteractorProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                this.shareInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                AppComponent2.this.fileUtilsProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            this.downloadedFileInteractorProvider = new DownloadedFileInteractorFactory(
                AppComponent2.this.fileUtilsProvider,
                AppComponent2.getDownloadStateInteractorProvider(AppComponent2.this)
            );
            this.textContentViewModelProvider = new TextContentViewModelFactory(
                AppComponent2.this.textSettingsStoreProvider,
                this.textResourceInteractorProvider,
                this.downloadedFileInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                AppComponent2.this.textFormatterProvider,
                AppComponent2.this.fileUtilsProvider
            );
            this.audioContainerViewModelProvider = new AudioContainerViewModelFactory(
                AppComponent2.getAudioNavigationInteractorProvider(AppComponent2.this),
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            this.audioPlayerViewModelProvider = new AudioPlayerViewModelFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                this.shareInteractorProvider
            );
            this.transcriptContentInteractorProvider = new TranscriptContentInteractorFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.audioTranscriptViewModelProvider = new AudioTranscriptViewModelFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                this.transcriptContentInteractorProvider,
                AppComponent2.this.textSettingsStoreProvider,
                this.textResourceInteractorProvider,
                this.shareInteractorProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            this.bookContentInteractorProvider = new BookContentInteractorFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.bookContentViewModelProvider = new BookContentViewModelFactory(
                this.bookContentInteractorProvider,
                AppComponent2.getDownloadStateInteractorProvider(AppComponent2.this),
                AppComponent2.this.downloadOptionsProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                this.shareInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            // These providers are distinct from the video ones in VideoActivityComponent. A
            // VideoContentViewModel built under the main activity uses this class's
            // lessonViewedInteractorProvider.
            this.videoContentInteractorProvider = VideoContentInteractorFactory.create(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.videoContentViewModelProvider = VideoContentViewModelFactory.create(
                this.videoContentInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            this.musicScoreContentInteractorProvider = new MusicScoreContentInteractorFactory(AppComponent2.this.lessonsRepositoryProvider);
            this.musicScoreViewModelProvider = new MusicScoreViewModelFactory(
                this.musicScoreContentInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
        }

        /**
         * The dispatcher is rebuilt on every call. It repeats the four application-level entries
         * and adds all eighteen fragment types. A fragment class missing from this map cannot be
         * injected through this activity's dispatcher.
         */
        public final DispatchingAndroidInjector<Object> fragmentInjector() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(22);
            map.put(VoviActivity.class, AppComponent2.getVoviActivityComponentBuilderProvider(AppComponent2.this));
            map.put(VideoContentActivity.class, AppComponent2.getVideoContentActivityInjectorFactoryProvider(AppComponent2.this));
            map.put(AudioPlayerService.class, AppComponent2.getAudioServiceInjectorFactoryProvider(AppComponent2.this));
            map.put(PushNotificationService.class, AppComponent2.getPushServiceInjectorFactoryProvider(AppComponent2.this));
            map.put(FeaturedFragment.class, featuredFragmentFactoryProvider);
            map.put(CategoriesFragment.class, categoriesFragmentFactoryProvider);
            map.put(SearchFragment.class, searchFragmentFactoryProvider);
            map.put(ChoicesFragment.class, choicesFragmentFactoryProvider);
            map.put(DownloadsFragment.class, downloadsFragmentFactoryProvider);
            map.put(FavoritesFragment.class, favoritesFragmentFactoryProvider);
            map.put(BookmarksFragment.class, bookmarksFragmentFactoryProvider);
            map.put(LessonsFragment.class, lessonsFragmentFactoryProvider);
            map.put(TextContentContainerFragment.class, textContentContainerFragmentFactoryProvider);
            map.put(TextContentFragment.class, textContentFragmentFactoryProvider);
            map.put(AudioContainerFragment.class, audioContainerFragmentFactoryProvider);
            map.put(AudioPlayerFragment.class, audioPlayerFragmentFactoryProvider);
            map.put(AudioTranscriptFragment.class, audioTranscriptFragmentFactoryProvider);
            map.put(PlaylistBottomSheetFragment.class, playlistFragmentFactoryProvider);
            map.put(AudioShareBottomSheetFragment.class, audioShareFragmentFactoryProvider);
            map.put(BookContentFragment.class, bookContentFragmentFactoryProvider);
            map.put(VideoContentFragment.class, videoContentFragmentFactoryProvider);
            map.put(MusicScoreFragment.class, musicScoreFragmentFactoryProvider);
            // With twenty-two puts above, the unmodifiable branch is always taken.
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Every view model a hosted fragment can request must appear here, because the factory
         * receives only this map. The map is built again on every call.
         */
        public final ViewModelFactory viewModelFactory() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(18);
            map.put(MainViewModel.class, AppComponent2.this.mainViewModelProvider);
            map.put(VideoContentActivityViewModel.class, VideoContentActivityViewModelFactory.instance);
            map.put(FeaturedViewModel.class, featuredViewModelProvider);
            map.put(CategoriesViewModel.class, categoriesViewModelProvider);
            map.put(SearchViewModel.class, searchViewModelProvider);
            map.put(LibraryViewModel.class, libraryViewModelProvider);
            map.put(DownloadsViewModel.class, downloadsViewModelProvider);
            map.put(FavoritesViewModel.class, favoritesViewModelProvider);
            map.put(ChoicesViewModel.class, choicesViewModelProvider);
            map.put(LessonsViewModel.class, lessonsViewModelProvider);
            map.put(TextContentContainerViewModel.class, textContentContainerViewModelProvider);
            map.put(TextContentViewModel.class, textContentViewModelProvider);
            map.put(AudioContainerViewModel.class, audioContainerViewModelProvider);
            map.put(AudioPlayerViewModel.class, audioPlayerViewModelProvider);
            map.put(AudioTranscriptViewModel.class, audioTranscriptViewModelProvider);
            map.put(BookContentViewModel.class, bookContentViewModelProvider);
            map.put(VideoContentViewModel.class, videoContentViewModelProvider);
            map.put(MusicScoreViewModel.class, musicScoreViewModelProvider);
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }

        @Override
        public void inject(VoviActivity voviActivity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(voviActivity, fragmentInjector());
            voviActivity.viewModelFactory = viewModelFactory();
            // VoviActivity gets the same wrapped LessonFiltersDispatcher instance that
            // MainViewModel and the library, downloads, favorites, choices and lessons view models
            // receive.
            voviActivity.lessonFiltersDispatcher = AppComponent2.this.lessonFiltersDispatcherProvider.get();
        }

        public final class MusicScoreInjectorImpl implements MusicScoreFragmentInjector {
            public MusicScoreInjectorImpl(MusicScoreFragment musicScoreFragment) {}

            @Override
            public void inject(MusicScoreFragment musicScoreFragment) {
                musicScoreFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                musicScoreFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class MusicScoreFactoryImpl implements MusicScoreFragmentInjector.MusicScoreFragmentInjectorFactory {
            public MusicScoreFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<MusicScoreFragment> create(MusicScoreFragment musicScoreFragment) {
                if (musicScoreFragment == null) {
                    throw new NullPointerException();
                }
                return new MusicScoreInjectorImpl(musicScoreFragment);
            }
        }

        /**
         * This is the VideoContentFragment injector for fragments hosted by VoviActivity. It is
         * separate from the one nested in VideoActivityComponent and hands out this activity's
         * dispatcher and its eighteen-entry ViewModelFactory.
         */
        public final class VideoContentFragmentInjectorImpl implements VideoContentFragmentInjector {
            public VideoContentFragmentInjectorImpl(VideoContentFragment videoContentFragment) {}

            @Override
            public void inject(VideoContentFragment videoContentFragment) {
                videoContentFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                videoContentFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class VideoContentFragmentFactoryImpl implements VideoContentFragmentInjector.VideoContentFragmentInjectorFactory {
            public VideoContentFragmentFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<VideoContentFragment> create(VideoContentFragment videoContentFragment) {
                if (videoContentFragment == null) {
                    throw new NullPointerException();
                }
                return new VideoContentFragmentInjectorImpl(videoContentFragment);
            }
        }

        public final class BookContentInjectorImpl implements BookContentBinding {
            public BookContentInjectorImpl(BookContentFragment bookContentFragment) {}

            @Override
            public void inject(BookContentFragment bookContentFragment) {
                bookContentFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                bookContentFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
                // FileUtils is set directly on the fragment, besides any view model that receives
                // it.
                bookContentFragment.fileUtils = AppComponent2.this.fileUtilsProvider.get();
            }
        }

        public final class BookContentFactoryImpl implements BookContentBinding.Builder {
            public BookContentFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<BookContentFragment> create(BookContentFragment bookContentFragment) {
                if (bookContentFragment == null) {
                    throw new NullPointerException();
                }
                return new BookContentInjectorImpl(bookContentFragment);
            }
        }

        public final class AudioShareInjectorImpl implements AudioShareBinding {
            public AudioShareInjectorImpl(AudioShareBottomSheetFragment audioShareBottomSheetFragment) {}

            @Override
            public void inject(AudioShareBottomSheetFragment audioShareBottomSheetFragment) {
                // The share sheet receives the dispatcher through the first call and the shared
                // AudioShareSource through the second. It is given no ViewModelFactory.
                audioShareBottomSheetFragment.androidInjector = VoviActivityComponentImpl.this.fragmentInjector();
                // This is the same AudioShareSource instance that the audio player and audio
                // transcript fragments receive.
                audioShareBottomSheetFragment.audioShareDispatcher = AppComponent2.this.audioShareSourceProvider.get();
            }
        }

        public final class AudioShareFactoryImpl implements AudioShareBinding.Builder {
            public AudioShareFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<AudioShareBottomSheetFragment> create(AudioShareBottomSheetFragment audioShareBottomSheetFragment) {
                if (audioShareBottomSheetFragment == null) {
                    throw new NullPointerException();
                }
                return new AudioShareInjectorImpl(audioShareBottomSheetFragment);
            }
        }

        public final class PlaylistInjectorImpl implements PlaylistBinding {
            public PlaylistInjectorImpl(PlaylistBottomSheetFragment playlistBottomSheetFragment) {}

            @Override
            public void inject(PlaylistBottomSheetFragment playlistBottomSheetFragment) {
                playlistBottomSheetFragment.androidInjector = VoviActivityComponentImpl.this.fragmentInjector();
                playlistBottomSheetFragment.audioContentDispatcher = AppComponent2.this.audioContentDispatcherProvider.get();
                // The playlist sheet gets its own new AudioContentLoader, separate from the one
                // held by the audio service.
                playlistBottomSheetFragment.audioContentInteractor = AppComponent2.createAudioContentLoader(AppComponent2.this);
            }
        }

        public final class PlaylistFactoryImpl implements PlaylistBinding.Builder {
            public PlaylistFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<PlaylistBottomSheetFragment> create(PlaylistBottomSheetFragment playlistBottomSheetFragment) {
                if (playlistBottomSheetFragment == null) {
                    throw new NullPointerException();
                }
                return new PlaylistInjectorImpl(playlistBottomSheetFragment);
            }
        }

        public final class AudioTranscriptInjectorImpl implements AudioTranscriptBinding {
            public AudioTranscriptInjectorImpl(AudioTranscriptFragment audioTranscriptFragment) {}

            @Override
            public void inject(AudioTranscriptFragment audioTranscriptFragment) {
                audioTranscriptFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                audioTranscriptFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
                audioTranscriptFragment.audioShareDispatcher = AppComponent2.this.audioShareSourceProvider.get();
            }
        }

        public final class AudioTranscriptFactoryImpl implements AudioTranscriptBinding.Builder {
            public AudioTranscriptFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<AudioTranscriptFragment> create(AudioTranscriptFragment audioTranscriptFragment) {
                if (audioTranscriptFragment == null) {
                    throw new NullPointerException();
                }
                return new AudioTranscriptInjectorImpl(audioTranscriptFragment);
            }
        }

        public final class AudioPlayerInjectorImpl implements AudioPlayerBinding {
            public AudioPlayerInjectorImpl(AudioPlayerFragment audioPlayerFragment) {}

            @Override
            public void inject(AudioPlayerFragment audioPlayerFragment) {
                audioPlayerFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                audioPlayerFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
                audioPlayerFragment.audioShareDispatcher = AppComponent2.this.audioShareSourceProvider.get();
            }
        }

        public final class AudioPlayerFactoryImpl implements AudioPlayerBinding.Builder {
            public AudioPlayerFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<AudioPlayerFragment> create(AudioPlayerFragment audioPlayerFragment) {
                if (audioPlayerFragment == null) {
                    throw new NullPointerException();
                }
                return new AudioPlayerInjectorImpl(audioPlayerFragment);
            }
        }

        public final class AudioContainerInjectorImpl implements AudioContainerBinding {
            public AudioContainerInjectorImpl(AudioContainerFragment audioContainerFragment) {}

            @Override
            public void inject(AudioContainerFragment audioContainerFragment) {
                audioContainerFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                audioContainerFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class AudioContainerFactoryImpl implements AudioContainerBinding.Builder {
            public AudioContainerFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<AudioContainerFragment> create(AudioContainerFragment audioContainerFragment) {
                if (audioContainerFragment == null) {
                    throw new NullPointerException();
                }
                return new AudioContainerInjectorImpl(audioContainerFragment);
            }
        }

        public final class TextContentInjectorImpl implements TextContentComponent {
            public TextContentInjectorImpl(TextContentFragment textContentFragment) {}

            @Override
            public void inject(TextContentFragment textContentFragment) {
                textContentFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                textContentFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
                textContentFragment.fileUtils = AppComponent2.this.fileUtilsProvider.get();
            }
        }

        public final class TextContentFactoryImpl implements TextContentComponent.Builder {
            public TextContentFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<TextContentFragment> create(TextContentFragment textContentFragment) {
                if (textContentFragment == null) {
                    throw new NullPointerException();
                }
                return new TextContentInjectorImpl(textContentFragment);
            }
        }

        public final class TextContentContainerInjectorImpl implements TextContentContainerComponent {
            public TextContentContainerInjectorImpl(TextContentContainerFragment textContentContainerFragment) {}

            @Override
            public void inject(TextContentContainerFragment textContentContainerFragment) {
                textContentContainerFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                textContentContainerFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class TextContentContainerFactoryImpl implements TextContentContainerComponent.Builder {
            public TextContentContainerFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<TextContentContainerFragment> create(TextContentContainerFragment textContentContainerFragment) {
                if (textContentContainerFragment == null) {
                    throw new NullPointerException();
                }
                return new TextContentContainerInjectorImpl(textContentContainerFragment);
            }
        }

        public final class LessonsInjectorImpl implements LessonsFragmentComponent {
            public LessonsInjectorImpl(LessonsFragment lessonsFragment) {}

            @Override
            public void inject(LessonsFragment lessonsFragment) {
                lessonsFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                lessonsFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class LessonsFactoryImpl implements LessonsFragmentComponent.Builder {
            public LessonsFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<LessonsFragment> create(LessonsFragment lessonsFragment) {
                if (lessonsFragment == null) {
                    throw new NullPointerException();
                }
                return new LessonsInjectorImpl(lessonsFragment);
            }
        }

        public final class BookmarksInjectorImpl implements BookmarksBinding {
            public BookmarksInjectorImpl(BookmarksFragment bookmarksFragment) {}

            @Override
            public void inject(BookmarksFragment bookmarksFragment) {
                bookmarksFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                bookmarksFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class BookmarksFactoryImpl implements BookmarksBinding.Builder {
            public BookmarksFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<BookmarksFragment> create(BookmarksFragment bookmarksFragment) {
                if (bookmarksFragment == null) {
                    throw new NullPointerException();
                }
                return new BookmarksInjectorImpl(bookmarksFragment);
            }
        }

        public final class FavoritesInjectorImpl implements FavoritesBinding {
            public FavoritesInjectorImpl(FavoritesFragment favoritesFragment) {}

            @Override
            public void inject(FavoritesFragment favoritesFragment) {
                favoritesFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                favoritesFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class FavoritesFactoryImpl implements FavoritesBinding.Builder {
            public FavoritesFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<FavoritesFragment> create(FavoritesFragment favoritesFragment) {
                if (favoritesFragment == null) {
                    throw new NullPointerException();
                }
                return new FavoritesInjectorImpl(favoritesFragment);
            }
        }

        public final class DownloadsInjectorImpl implements DownloadsBinding {
            public DownloadsInjectorImpl(DownloadsFragment downloadsFragment) {}

            @Override
            public void inject(DownloadsFragment downloadsFragment) {
                downloadsFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                downloadsFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class DownloadsFactoryImpl implements DownloadsBinding.Builder {
            public DownloadsFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<DownloadsFragment> create(DownloadsFragment downloadsFragment) {
                if (downloadsFragment == null) {
                    throw new NullPointerException();
                }
                return new DownloadsInjectorImpl(downloadsFragment);
            }
        }

        public final class ChoicesInjectorImpl implements ChoicesBinding {
            public ChoicesInjectorImpl(ChoicesFragment choicesFragment) {}

            @Override
            public void inject(ChoicesFragment choicesFragment) {
                choicesFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                choicesFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class ChoicesFactoryImpl implements ChoicesBinding.Builder {
            public ChoicesFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<ChoicesFragment> create(ChoicesFragment choicesFragment) {
                if (choicesFragment == null) {
                    throw new NullPointerException();
                }
                return new ChoicesInjectorImpl(choicesFragment);
            }
        }

        public final class SearchInjectorImpl implements SearchFragmentInjector {
            public SearchInjectorImpl(SearchFragment searchFragment) {}

            @Override
            public void inject(SearchFragment searchFragment) {
                searchFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                searchFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class SearchFactoryImpl implements SearchFragmentInjector.SearchFragmentInjectorFactory {
            public SearchFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<SearchFragment> create(SearchFragment searchFragment) {
                if (searchFragment == null) {
                    throw new NullPointerException();
                }
                return new SearchInjectorImpl(searchFragment);
            }
        }

        public final class CategoriesInjectorImpl implements CategoriesBinding {
            public CategoriesInjectorImpl(CategoriesFragment categoriesFragment) {}

            @Override
            public void inject(CategoriesFragment categoriesFragment) {
                categoriesFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                categoriesFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class CategoriesFactoryImpl implements CategoriesBinding.Builder {
            public CategoriesFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<CategoriesFragment> create(CategoriesFragment categoriesFragment) {
                if (categoriesFragment == null) {
                    throw new NullPointerException();
                }
                return new CategoriesInjectorImpl(categoriesFragment);
            }
        }

        public final class FeaturedInjectorImpl implements FeaturedFragmentInjector {
            public FeaturedInjectorImpl(FeaturedFragment featuredFragment) {}

            @Override
            public void inject(FeaturedFragment featuredFragment) {
                featuredFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                featuredFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class FeaturedFactoryImpl implements FeaturedFragmentInjector.FeaturedFragmentInjectorFactory {
            public FeaturedFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<FeaturedFragment> create(FeaturedFragment featuredFragment) {
                if (featuredFragment == null) {
                    throw new NullPointerException();
                }
                return new FeaturedInjectorImpl(featuredFragment);
            }
        }
    }

    public final class VoviActivityComponentBuilder implements VoviActivityComponent.Builder {
        public VoviActivityComponentBuilder(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<VoviActivity> create(VoviActivity voviActivity) {
            if (voviActivity == null) {
                throw new NullPointerException();
            }
            // As in the video activity builder, the TrackFactory argument is null, and the
            // constructor reads neither it nor the activity.
            return new VoviActivityComponentImpl(voviActivity, null);
        }
    }
}
