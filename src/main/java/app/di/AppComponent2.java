/*
 * Builds the application's object graph by hand from Provider objects and hands out member
 * injectors for two activities, two services and their fragments. The constructor wires the
 * network, database, storage, repository and download providers in dependency order. Nested
 * activity components then read those outer fields to build providers for each screen's view
 * models. inject(VoviApplication) registers one injector factory per activity or service class in
 * a DispatchingAndroidInjector. Each activity component later builds its own dispatcher that also
 * covers its fragments, and each fragment injector receives that dispatcher plus a
 * ViewModelFactory keyed by view-model class.
 */
package app.di;

import android.content.Context;

import app.api.gateway.ApiExecutor;
import app.api.gateway.ApiProvider;
import app.api.gateway.ApiProviderImpl;
import app.audio.navigation.AudioNavigationInteractor;
import app.audio.navigation.AudioPlayerFactory;
import app.audio.share.AudioShareSource;
import app.audio.transcript.AudioTranscriptViewModel;
import app.audio.transcript.PlaylistFactory;
import app.base.BaseContentViewModel;
import app.client.data.api.ApiBaseUrl;
import app.lesson.query.ConverterProvider;
import app.content.dao.ContentDetailsDao;
import app.content.dao.LessonDao;
import app.content.dao.PlaceholderDao;
import app.content.storage.ContentStorageImpl;
import app.content.usecase.AudioContentLoader;
import app.content.usecase.ContentFetcher;
import app.content.usecase.ContentRepositoryHolder;
import app.content.usecase.LessonAndContentRepositories;
import app.content.usecase.LessonRepositories;
import app.content.usecase.LessonRepositoryPair;
import app.content.usecase.LessonsRepositoryHolder;
import app.converter.alpha.AlphaConverterProvider;
import app.converter.delta.DeltaConverterProvider;
import app.core.content.domain.lessons.AudioContentLoaderFactory;
import app.core.content.domain.lessons.ContentFetcherFactory;
import app.core.content.domain.lessons.ContentRepositoryHolderFactory;
import app.core.content.domain.lessons.LessonAndContentRepositoriesFactory;
import app.core.content.domain.lessons.LessonRepositoriesFactory;
import app.core.content.domain.lessons.LessonRepositoryPairFactory;
import app.core.content.domain.lessons.LessonsRepositoryHolderFactory;
import app.core.content.domain.usecase.LessonDomainUseCaseFactory;
import app.core.content.domain.usecase.LessonsUseCaseFactory;
import app.data.converter2.ConverterDelegate;
import app.data.mapping.LessonStorageImpl;
import app.data.prefs.PrefsStore;
import app.storage.device.DeviceDataStorageImpl;
import app.featured.data.FeaturedApiServiceImpl;
import app.data.repository.AudioContentRepository;
import app.data.repository.ContentApiClient;
import app.data.repository.DeviceDataRepository;
import app.data.repository.FeaturedRepositoryImpl;
import app.data.repository.FileStorageRepository;
import app.data.repository.LessonsRepositoryImpl;
import app.data.repository.PushApiClient;
import app.data.repository.SearchApiRepository;
import app.di.audio.AudioComponentFactory;
import app.di.audio.AudioContainerBinding;
import app.di.audio.AudioPlayerBinding;
import app.di.audio.AudioShareBinding;
import app.di.audio.AudioTranscriptBinding;
import app.di.audio.NonNullPlaybackProvider;
import app.di.audio.NonNullTrackProvider;
import app.di.audio.PlaylistBinding;
import app.di.book.BookContentBinding;
import app.di.book.BookContentFactory;
import app.di.book.BookContentViewModel;
import app.di.categories.CategoriesBinding;
import app.di.categories.CategoriesViewModel;
import app.di.categories.CategoryListFactory;
import app.di.component.audio.AudioServiceInjector;
import app.di.component.data.ContentDetailsDaoProvider;
import app.di.component.data.ContentStorageProvider;
import app.di.component.data.DatabaseProvider;
import app.di.component.data.DeviceDataStorageProvider;
import app.di.component.data.EventMapperProvider;
import app.di.component.data.LessonDaoProvider;
import app.di.component.data.LessonStorageProvider;
import app.di.component.data.PlaceholderDaoProvider;
import app.di.content.ContentPresenter;
import app.di.content.ContentPresenterFactory;
import app.di.flow.AudioContainerFactory;
import app.di.flow.AudioContainerViewModel;
import app.di.flow.AudioContentDispatcher;
import app.di.lessons.LessonInteractor;
import app.di.lessons.LessonsComponentFactory;
import app.di.lessons.LessonsFragmentComponent;
import app.di.lessons.LessonsViewModel;
import app.di.library.BookmarksBinding;
import app.di.library.ChoicesBinding;
import app.di.library.DownloadsBinding;
import app.di.library.FavoritesBinding;
import app.di.library.LibraryFactory;
import app.di.library.LibraryViewModel;
import app.di.module.ReaderContract;
import app.di.module.ReaderEventBusFactory;
import app.di.module.context.ContextFactory;
import app.di.module.context.FileUtils;
import app.di.musicscore.MusicScoreFragmentInjector;
import app.di.musicscore.MusicScorePresenterFactory;
import app.di.musicscore.MusicScoreViewModel;
import app.di.network.ApiBaseUrlFactory;
import app.di.network.ApiClientFactory;
import app.di.network.ApiRouteFactory;
import app.di.network.ApiSettingsFactory;
import app.di.network.ApiTicketFactory;
import app.di.network.ConverterDelegateFactory;
import app.di.network.FetchFactory;
import app.di.network.NetworkDataSourceFactory;
import app.di.network.PagedDataSourceFactory;
import app.di.provider.content.LessonDomainUseCase;
import app.di.provider.content.LessonsUseCase;
import app.di.provider.player.FilterRepositoryWrapper;
import app.di.provider.player.FilterRepositoryWrapperFactory;
import app.di.provider.player.FilterState;
import app.di.provider.player.LessonListBuilder;
import app.di.provider.player.LessonListBuilderFactory;
import app.di.provider.player.PlayerSingletonFactory;
import app.di.search.BookmarksFilterController;
import app.di.search.SearchFactory;
import app.di.search2.SearchFragmentInjector;
import app.di.search2.SearchPresenterFactory;
import app.di.search2.SearchViewModel;
import app.di.tabs.DrawerItemFactory;
import app.di.tabs.FiltersDispatcher;
import app.di.tabs.TabProvidesFactory;
import app.di.textcontent.ContentModelProvidesFactory;
import app.di.textcontent.ContentProvidesFactory;
import app.di.textcontent.ContentViewFactory;
import app.di.textcontent.ContentViewProvidesFactory;
import app.di.textcontent.LessonCallback;
import app.di.textcontent.LessonProvider;
import app.di.textcontent.TextContentComponent;
import app.di.textcontent.TextContentContainerComponent;
import app.di.textcontent.TextContentViewModel;
import app.di.transcript.TranscriptFactory;
import app.di.transcript.TranscriptLoader;
import app.di.video.VideoContentActivityInjector;
import app.di.video.VideoContentFactory;
import app.di.video.VideoViewModel;
import app.di.video.content.VideoContentFragmentInjector;
import app.di.video.content.VideoContentPresenterFactory;
import app.di.video.content.VideoContentViewModel;
import app.di.viewmodel.ViewModelFactory;
import app.domain.storage.Cancellable;
import app.domain.storage.Expirable;
import app.domain.storage.Retryable;
import app.domain.usecase.ConnectivityLossInteractor;
import app.domain.usecase.DeviceDataInteractor;
import app.domain.usecase.FeaturedInteractor;
import app.domain.usecase.LessonViewedInteractor;
import app.domain.usecase.LessonsInteractor;
import app.domain.usecase.PushDependencies;
import app.domain.usecase.RepositoryInteractor;
import app.domain.usecase.SearchDependencies;
import app.download.audio.CancelLessonDownloadUseCase;
import app.download.audio.DownloadAudioContentInteractor;
import app.download.audio.DownloadAudioWithTextContentInteractor;
import app.download.audio.DownloadBookInteractor;
import app.download.audio.DownloadFileInteractor;
import app.download.audio.DownloadLessonInteractor;
import app.download.audio.DownloadListener;
import app.download.audio.DownloadTextContentInteractor;
import app.download.audio.DownloadsRepositoryHolder;
import app.download.audio.FileDownloadHolder;
import app.download.audio.FileDownloadRepositories;
import app.download.audio.FileDownloadSource;
import app.downloads.ui.Presenter;
import app.downloads.ui.PresenterFactory;
import app.downloads.ui.VoviActivityComponent;
import app.flow.downloads.DownloadsItem;
import app.flow.downloads.DownloadsItemFactory;
import app.flow.downloads.DownloadsViewModel;
import app.flow.featured.FeaturedFragmentInjector;
import app.flow.featured.FeaturedPresenter;
import app.flow.featured.FeaturedPresenterFactory;
import app.notification2.PushServiceHolder;
import app.push.contracts.PushFilter;
import app.push.contracts.PushHandler;
import app.push.contracts.PushObserver;
import app.push.contracts.PushPolicy;
import app.push.contracts.PushSink;
import app.push.contracts.PushSource;
import app.push.contracts.PushStrategy;
import app.push.contracts.PushTrigger;
import h.a.b.a.push.PushRegistrar;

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
import com.torrenix.app.flow.downloads.DownloadsItemProvidesFactory;
import com.torrenix.app.flow.downloads.DownloadsViewModelFactory;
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
import com.tonyodev.fetch2rx.RxFetch;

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
    /**
     * inject(VoviApplication), activityInjector() and fragmentInjector() all register this
     * provider under VoviActivity.class. It is constructed with this component while fields are
     * initialized, which happens before the constructor body runs.
     */
    public Provider<VoviActivityComponent.Builder> voviActivityComponentBuilderProvider = new TrackFactory(this);
    /**
     * These four injector-factory providers come from field initializers, so they exist even
     * though the constructor never assigns them. The static getters further down expose them to
     * the nested components, which put them into their own dispatcher maps.
     */
    public Provider<VideoContentActivityInjector.VideoContentActivityInjectorFactory> videoContentActivityInjectorFactoryProvider = new VideoContentActivityInjectorFactoryProvider(this);
    public Provider<AudioServiceInjector.AudioServiceMembersInjector> audioServiceInjectorFactoryProvider = new AudioServiceInjectorFactoryProvider(this);
    public Provider<PushServiceHolder.Builder> pushServiceInjectorFactoryProvider = new PushServiceInjectorFactoryProvider(this);
    /**
     * Each run of the inner lambda reads the base URL from ApiBaseUrlFactory.instance and builds a
     * new ApiProviderImpl. ApiClientFactory, the constructor's first step, receives the
     * DoubleCheck wrapper rather than the bare lambda.
     */
    public Provider<ApiProvider> apiProviderProvider = DoubleCheck.provider((Provider<ApiProvider>) () -> new ApiProviderImpl((ApiBaseUrl) ApiBaseUrlFactory.instance.get()));
    /**
     * This is the converter on the network side: every factory that takes apiExecutorProvider also
     * takes this one. ContentStorageImpl and LessonStorageImpl get
     * storageConverterDelegateProvider instead.
     */
    public Provider<ConverterDelegate> converterDelegateProvider = DoubleCheck.provider(ConverterDelegateFactory.instance);
    /**
     * The fields from here down are assigned in the constructor. A factory object that takes
     * another provider field as an argument keeps the value that field held at that moment, so
     * each such field must be assigned before the factory built from it.
     */
    public Provider<ApiExecutor> apiExecutorProvider;
    public Provider<ConverterProvider> lessonsApiProvider;
    public Provider<ConverterDelegate> storageConverterDelegateProvider;
    public Provider<Context> contextProvider;
    public Provider<Context> applicationContextProvider;
    public Provider<VoviDataBase> voviDataBaseProvider;
    public Provider<LessonDao> lessonDaoProvider;
    public Provider<ContentDetailsDao> contentDetailsDaoProvider;
    public Provider<PlaceholderDao> placeholderDaoProvider;
    public Provider<ContentStorageImpl> contentStorageImplProvider;
    /**
     * Typed Retryable, yet it yields what ContentStorageProvider wraps. LessonStorageImpl and
     * AudioContentRepository both read content storage through this field.
     */
    public Provider<Retryable> contentStorageProvider;
    public Provider<LessonStorageImpl> lessonsStorageImplProvider;
    public Provider<Expirable> lessonsStorageProvider;
    public Provider<LessonsRepositoryImpl> lessonsRepositoryImplProvider;
    /**
     * Holds the lessons repository under the interface it is injected as. It is read by
     * LessonsInteractor, FeaturedRepositoryImpl, SearchDependencies, LessonViewedInteractor,
     * DownloadLessonInteractor, the audio loaders and the content interactors that pair it with
     * the content repository.
     */
    public Provider<PushStrategy> lessonsRepositoryProvider;
    public Provider<LessonsInteractor> lessonsInteractorProvider;
    public Provider<FiltersDispatcher> lessonFiltersDispatcherProvider;
    public Provider<PushRegistrar> deviceApiProvider;
    public Provider<PrefsStore> prefsStoreProvider;
    public Provider<DeviceDataStorageImpl> deviceDataStorageImplProvider;
    public Provider<Cancellable> deviceDataStorageProvider;
    public Provider<DeviceDataRepository> deviceDataRepositoryImplProvider;
    public Provider<PushFilter> deviceDataRepositoryProvider;
    public Provider<PushDependencies> deviceDataInteractorProvider;
    /**
     * Both activity components register this same provider under Presenter.class in their
     * ViewModelFactory maps.
     */
    public Provider<Presenter> mainViewModelProvider;
    public Provider<FeaturedApiServiceImpl> featuredApiProvider;
    public Provider<FeaturedRepositoryImpl> featuredRepositoryImplProvider;
    public Provider<PushHandler> featuredRepositoryProvider;
    public Provider<AudioContentDispatcher> audioContentDispatcherProvider;
    /**
     * Holds a DownloadsItem taken from the downloads module. The audio service injector reads it
     * directly, and many list and content view-model factories take it as the display-mode source.
     */
    public Provider<DownloadsItem> lessonDisplayModeDispatcherProvider;
    public Provider<AlphaConverterProvider> categoriesApiProvider;
    public Provider<PushApiClient> categoriesRepositoryImplProvider;
    public Provider<PushTrigger> categoriesRepositoryProvider;
    public Provider<DeltaConverterProvider> searchApiProvider;
    public Provider<SearchApiRepository> searchRepositoryImplProvider;
    public Provider<PushObserver> searchRepositoryProvider;
    public Provider<LessonInteractor> lessonNavigatorProvider;
    public Provider<RxFetch> downloaderProvider;
    public Provider<FileStorageRepository> downloadsRepositoryImplProvider;
    public Provider<PushSource> downloadsRepositoryProvider;
    public Provider<ContentApiClient> categoryContentRepositoryImplProvider;
    public Provider<PushPolicy> categoryContentRepositoryProvider;
    public Provider<FilterState> categoryStateHolderProvider;
    public Provider<FileUtils> fileUtilsProvider;
    public Provider<AudioContentRepository> contentRepositoryImplProvider;
    public Provider<PushSink> contentRepositoryProvider;
    public Provider<LessonCallback> textSettingsStoreProvider;
    public Provider<FileDownloadSource> downloadedFileResolverProvider;
    public Provider<DownloadFileInteractor> downloadStateInteractorProvider;
    public Provider<DownloadAudioContentInteractor> fileDownloadInteractorProvider;
    public Provider<DownloadTextContentInteractor> audioDownloadInteractorProvider;
    public Provider<DownloadAudioWithTextContentInteractor> audioWithTextDownloadInteractorProvider;
    public Provider<DownloadBookInteractor> textDownloadInteractorProvider;
    public Provider<CancelLessonDownloadUseCase> downloadRemovalInteractorProvider;
    public Provider<DownloadLessonInteractor> lessonDownloadInteractorProvider;
    public Provider<ReaderContract> textFormatterProvider;
    /**
     * A factory-based loader provider whose only reader is AudioPlayerFactory. The service and
     * playlist injectors build their AudioContentLoader through createAudioContentLoader instead.
     */
    public Provider<AudioContentLoader> audioContentLoaderProvider;
    public Provider<LessonViewedInteractor> lessonViewedInteractorProvider;
    public Provider<AudioNavigationInteractor> audioNavigationInteractorProvider;
    public Provider<DownloadListener> downloadOptionsProvider;
    public Provider<AudioShareSource> audioShareSourceProvider;

    /**
     * None of the six arguments is stored in a field. The four modules go into the provider
     * factories that draw on them, the context becomes contextProvider, and trackFactory is never
     * read in this body.
     */
    public AppComponent2(
        LessonProvider textContentModule,
        AudioComponentFactory audioModule,
        DrawerItemFactory filtersModule,
        DownloadsItemFactory downloadsModule,
        Context context,
        TrackFactory trackFactory
    ) {
        // This is the first link of the network chain. ApiClientFactory combines the API provider
        // with the network converter into the ApiExecutor, and the five endpoint factories below
        // all take that executor.
        this.apiExecutorProvider = DoubleCheck.provider(new ApiClientFactory(this.apiProviderProvider, this.converterDelegateProvider));
        // A ConverterProvider for the lesson endpoints; LessonsRepositoryImpl is its only reader
        // here.
        this.lessonsApiProvider = DoubleCheck.provider(new ApiRouteFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        // A separate converter for the storage layer. ContentStorageImpl and LessonStorageImpl
        // read it, and no network factory does.
        this.storageConverterDelegateProvider = DoubleCheck.provider(EventMapperProvider.INSTANCE);
        // InstanceFactory wraps the context passed to the constructor. contextProvider serves
        // PrefsStore, ConnectivityLossInteractor and DownloadAudioContentInteractor. The database,
        // the RxFetch downloader and FileUtils use applicationContextProvider, which wraps this
        // same provider, so both draw on the one object passed in.
        this.contextProvider = InstanceFactory.create(context);
        this.applicationContextProvider = DoubleCheck.provider(this.contextProvider);
        // The database is built from the application context, and each of the three DAO providers
        // that follow is constructed with this provider.
        this.voviDataBaseProvider = DoubleCheck.provider(new DatabaseProvider(this.applicationContextProvider));
        this.lessonDaoProvider = DoubleCheck.provider(new LessonDaoProvider(this.voviDataBaseProvider));
        this.contentDetailsDaoProvider = DoubleCheck.provider(new ContentDetailsDaoProvider(this.voviDataBaseProvider));
        this.placeholderDaoProvider = DoubleCheck.provider(new PlaceholderDaoProvider(this.voviDataBaseProvider));
        // This lambda is not wrapped, so each get() builds a new ContentStorageImpl from the
        // storage converter and two DAOs. The ContentStorageProvider wrapper on the next line is
        // the only reader of this lambda.
        this.contentStorageImplProvider = () -> new ContentStorageImpl(this.storageConverterDelegateProvider.get(), this.contentDetailsDaoProvider.get(), this.placeholderDaoProvider.get());
        this.contentStorageProvider = DoubleCheck.provider(new ContentStorageProvider(this.contentStorageImplProvider));
        // Lambdas such as this one read the fields they use only when get() runs, so unlike
        // factory constructors they do not depend on the order of assignments within this
        // constructor. This one combines the storage converter, the lesson DAO and the wrapped
        // content storage.
        this.lessonsStorageImplProvider = () -> new LessonStorageImpl(this.storageConverterDelegateProvider.get(), this.lessonDaoProvider.get(), this.contentStorageProvider.get());
        this.lessonsStorageProvider = DoubleCheck.provider(new LessonStorageProvider(this.lessonsStorageImplProvider));
        // Combines the lesson endpoints with lesson storage. Every consumer goes through the
        // wrapped lessonsRepositoryProvider rather than this lambda.
        this.lessonsRepositoryImplProvider = () -> new LessonsRepositoryImpl(this.lessonsApiProvider.get(), this.lessonsStorageProvider.get());
        // Raw casts bind each implementation to the interface it is injected as.
        this.lessonsRepositoryProvider = DoubleCheck.provider((Provider) this.lessonsRepositoryImplProvider);
        // Builds a new LessonsInteractor on each get(), every one reading the same
        // lessonsRepositoryProvider. PresenterFactory, AudioPlayerFactory and several fragment
        // view-model factories take this provider.
        this.lessonsInteractorProvider = () -> new LessonsInteractor(this.lessonsRepositoryProvider.get());
        // The filters dispatcher comes from the filters module. Besides feeding several view-model
        // factories, it is assigned straight into the activity by inject(VoviActivity).
        this.lessonFiltersDispatcherProvider = DoubleCheck.provider(new TabProvidesFactory(filtersModule));
        // The PushRegistrar here is built from the shared executor and converter;
        // DeviceDataRepository is its only consumer.
        this.deviceApiProvider = DoubleCheck.provider(new ApiSettingsFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        // PrefsStore is rebuilt from the raw context on every get(); DeviceDataStorageImpl is its
        // only consumer here.
        this.prefsStoreProvider = () -> new PrefsStore(this.contextProvider.get());
        this.deviceDataStorageImplProvider = () -> new DeviceDataStorageImpl(this.prefsStoreProvider.get());
        this.deviceDataStorageProvider = DoubleCheck.provider(new DeviceDataStorageProvider(this.deviceDataStorageImplProvider));
        // The device data chain runs as follows: preferences feed DeviceDataStorageImpl, and its
        // wrapped form joins the PushRegistrar in DeviceDataRepository. The repository is exposed
        // as a PushFilter and feeds PushDependencies here and DeviceDataInteractor in the main
        // activity component.
        this.deviceDataRepositoryImplProvider = () -> new DeviceDataRepository(this.deviceApiProvider.get(), this.deviceDataStorageProvider.get());
        this.deviceDataRepositoryProvider = DoubleCheck.provider((Provider) this.deviceDataRepositoryImplProvider);
        this.deviceDataInteractorProvider = () -> new PushDependencies(this.deviceDataRepositoryProvider.get());
        // Not wrapped, so whether each get() yields a new Presenter is up to PresenterFactory. It
        // takes the lessons interactor, the filters dispatcher and PushDependencies, all assigned
        // above it.
        this.mainViewModelProvider = new PresenterFactory(this.lessonsInteractorProvider, this.lessonFiltersDispatcherProvider, this.deviceDataInteractorProvider);
        // FeaturedApiServiceImpl comes from PagedDataSourceFactory. FeaturedRepositoryImpl on the
        // next line pairs it with the lessons repository, and the result is exposed as a
        // PushHandler.
        this.featuredApiProvider = DoubleCheck.provider(new PagedDataSourceFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        this.featuredRepositoryImplProvider = () -> new FeaturedRepositoryImpl(this.featuredApiProvider.get(), this.lessonsRepositoryProvider.get());
        this.featuredRepositoryProvider = DoubleCheck.provider((Provider) this.featuredRepositoryImplProvider);
        // NonNullPlaybackProvider draws the AudioContentDispatcher from the audio module. The
        // audio service, the playlist sheet and many audio and list view models read this one
        // provider.
        this.audioContentDispatcherProvider = DoubleCheck.provider(new NonNullPlaybackProvider(audioModule));
        // The downloads module supplies the DownloadsItem through DownloadsItemProvidesFactory,
        // wrapped like the other module-backed providers.
        this.lessonDisplayModeDispatcherProvider = DoubleCheck.provider(new DownloadsItemProvidesFactory(downloadsModule));
        // One AlphaConverterProvider backs two repositories: PushApiClient and ContentApiClient
        // are both built from it, and they are exposed as PushTrigger and PushPolicy.
        this.categoriesApiProvider = DoubleCheck.provider(new NetworkDataSourceFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        this.categoriesRepositoryImplProvider = () -> new PushApiClient(this.categoriesApiProvider.get());
        this.categoriesRepositoryProvider = DoubleCheck.provider((Provider) this.categoriesRepositoryImplProvider);
        // DeltaConverterProvider feeds SearchApiRepository. SearchDependencies in the main
        // activity component later pairs that repository with the lessons repository.
        this.searchApiProvider = DoubleCheck.provider(new ApiTicketFactory(this.apiExecutorProvider, this.converterDelegateProvider));
        this.searchRepositoryImplProvider = () -> new SearchApiRepository(this.searchApiProvider.get());
        this.searchRepositoryProvider = DoubleCheck.provider((Provider) this.searchRepositoryImplProvider);
        // This is the first of three providers drawn from textContentModule; the other two are
        // textSettingsStoreProvider and downloadOptionsProvider. This LessonInteractor goes to
        // AudioPlayerFactory and to the search, lessons, content, audio, book, video and music
        // score view models.
        this.lessonNavigatorProvider = DoubleCheck.provider(new ContentModelProvidesFactory(textContentModule));
        // downloaderProvider is typed by RxFetch and is built from the application context. Both
        // DownloadsRepositoryImpl and DownloadRemovalInteractor take it.
        this.downloaderProvider = DoubleCheck.provider(new FetchFactory(this.applicationContextProvider));
        // FileStorageRepository ties the downloader to lesson storage. Exposed as a PushSource, it
        // feeds FileDownloadSource, DownloadFileInteractor, DownloadsRepositoryHolder and
        // FileDownloadRepositories.
        this.downloadsRepositoryImplProvider = () -> new FileStorageRepository(this.downloaderProvider.get(), this.lessonsStorageProvider.get());
        this.downloadsRepositoryProvider = DoubleCheck.provider((Provider) this.downloadsRepositoryImplProvider);
        // ContentApiClient reads the same AlphaConverterProvider as PushApiClient.
        // LessonListBuilderFactory and FilterRepositoryWrapperFactory reach it through
        // getCategoryContentRepositoryProvider.
        this.categoryContentRepositoryImplProvider = () -> new ContentApiClient(this.categoriesApiProvider.get());
        this.categoryContentRepositoryProvider = DoubleCheck.provider((Provider) this.categoryContentRepositoryImplProvider);
        // A FilterState from PlayerSingletonFactory.INSTANCE. DownloadsViewModelFactory and
        // ContentPresenterFactory both reach it through getCategoryStateHolderProvider.
        this.categoryStateHolderProvider = DoubleCheck.provider(PlayerSingletonFactory.INSTANCE);
        // FileUtils is built from the application context. FileDownloadSource, the audio, text,
        // combined and book download interactors, the cancel use case and several content view
        // models take it, and the book and text fragments receive it directly.
        this.fileUtilsProvider = DoubleCheck.provider(new ContextFactory(this.applicationContextProvider));
        // AudioContentRepository wraps content storage and is exposed as a PushSink. The audio
        // loaders and four content interactors pair it with the lessons repository, while
        // ContentFetcher uses it alone.
        this.contentRepositoryImplProvider = () -> new AudioContentRepository(this.contentStorageProvider.get());
        this.contentRepositoryProvider = DoubleCheck.provider((Provider) this.contentRepositoryImplProvider);
        // A LessonCallback from textContentModule, passed to the text container, text content and
        // audio transcript view-model factories.
        this.textSettingsStoreProvider = DoubleCheck.provider(new ContentViewProvidesFactory(textContentModule));
        // The download chain is built bottom up from here. FileDownloadSource combines FileUtils
        // with the downloads repository, and DownloadFileInteractor on the next line takes both
        // that repository and this object.
        this.downloadedFileResolverProvider = DoubleCheck.provider((Provider<FileDownloadSource>) () -> new FileDownloadSource(this.fileUtilsProvider.get(), this.downloadsRepositoryProvider.get()));
        this.downloadStateInteractorProvider = DoubleCheck.provider((Provider<DownloadFileInteractor>) () -> new DownloadFileInteractor(this.downloadsRepositoryProvider.get(), this.downloadedFileResolverProvider.get()));
        // DownloadAudioContentInteractor also needs the raw context. It is wrapped, unlike the
        // text and book download interactors, and DownloadAudioWithTextContentInteractor reads it
        // through that wrapper.
        this.fileDownloadInteractorProvider = DoubleCheck.provider((Provider<DownloadAudioContentInteractor>) () -> new DownloadAudioContentInteractor(this.contextProvider.get(), this.fileUtilsProvider.get(), this.downloadStateInteractorProvider.get(), this.contentRepositoryProvider.get()));
        // Not wrapped: each get() builds a new DownloadTextContentInteractor.
        // DownloadAudioWithTextContentInteractor and DownloadLessonInteractor therefore each
        // receive their own instance.
        this.audioDownloadInteractorProvider = () -> new DownloadTextContentInteractor(this.fileUtilsProvider.get(), this.downloadStateInteractorProvider.get(), this.contentRepositoryProvider.get(), this.lessonsStorageProvider.get());
        // The combined interactor takes FileUtils, the audio interactor, a fresh text interactor
        // and lesson storage.
        this.audioWithTextDownloadInteractorProvider = DoubleCheck.provider((Provider<DownloadAudioWithTextContentInteractor>) () -> new DownloadAudioWithTextContentInteractor(this.fileUtilsProvider.get(), this.fileDownloadInteractorProvider.get(), this.audioDownloadInteractorProvider.get(), this.lessonsStorageProvider.get()));
        // DownloadBookInteractor takes the same four kinds of input as the text interactor and is
        // likewise rebuilt on each get().
        this.textDownloadInteractorProvider = () -> new DownloadBookInteractor(this.fileUtilsProvider.get(), this.downloadStateInteractorProvider.get(), this.contentRepositoryProvider.get(), this.lessonsStorageProvider.get());
        // CancelLessonDownloadUseCase needs the RxFetch downloader and FileUtils, and a new one is
        // built each time the DownloadLessonInteractor lambda runs.
        this.downloadRemovalInteractorProvider = () -> new CancelLessonDownloadUseCase(this.downloaderProvider.get(), this.fileUtilsProvider.get());
        // DownloadLessonInteractor sits at the top of the chain: it takes the lessons repository
        // plus the combined, text, book and cancel interactors. Whenever this lambda runs it calls
        // get() on all five, reaching down through the download chain to the network and database
        // providers.
        this.lessonDownloadInteractorProvider = DoubleCheck.provider((Provider<DownloadLessonInteractor>) () -> new DownloadLessonInteractor(
            this.lessonsRepositoryProvider.get(),
            this.audioWithTextDownloadInteractorProvider.get(),
            this.audioDownloadInteractorProvider.get(),
            this.textDownloadInteractorProvider.get(),
            this.downloadRemovalInteractorProvider.get()
        ));
        // A ReaderContract from ReaderEventBusFactory.INSTANCE; only the text content view-model
        // factory takes it.
        this.textFormatterProvider = DoubleCheck.provider(ReaderEventBusFactory.INSTANCE);
        // AudioContentLoaderFactory receives the two repository provider fields themselves. Both
        // are assigned above, as its constructor requires.
        this.audioContentLoaderProvider = new AudioContentLoaderFactory(this.contentRepositoryProvider, this.lessonsRepositoryProvider);
        // Each get() builds a new LessonViewedInteractor. VideoActivityComponent uses this
        // provider, while the main activity component defines its own equivalent lambda.
        this.lessonViewedInteractorProvider = () -> new LessonViewedInteractor(this.lessonsRepositoryProvider.get());
        // AudioPlayerFactory combines the loader, dispatcher, lessons, viewed and navigator
        // providers into the AudioNavigationInteractor. The audio service injector and
        // AudioContainerFactory both draw it through this wrapper.
        this.audioNavigationInteractorProvider = DoubleCheck.provider(new AudioPlayerFactory(
            this.audioContentLoaderProvider,
            this.audioContentDispatcherProvider,
            this.lessonsInteractorProvider,
            this.lessonViewedInteractorProvider,
            this.lessonNavigatorProvider
        ));
        // A DownloadListener from textContentModule; BookContentFactory is its only consumer.
        this.downloadOptionsProvider = DoubleCheck.provider(new ContentProvidesFactory(textContentModule));
        // An AudioShareSource from the audio module. The share, player and transcript fragment
        // injectors cast its value to AudioShareDispatcher, so the object the module supplies must
        // implement that type as well or the cast throws ClassCastException.
        this.audioShareSourceProvider = DoubleCheck.provider(new NonNullTrackProvider(audioModule));
    }

    /**
     * These static accessors return the outer fields as raw Provider. Nested components call them
     * with the outer instance, and a caller that needs a typed value must cast, as the audio
     * service injector does.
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
     * Builds a new AudioContentLoader on every call from the current repository values, bypassing
     * audioContentLoaderProvider. The audio service and the playlist sheet each get their own
     * loader this way.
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
     * Registers the four top-level injector factories so that the application's
     * DispatchingAndroidInjector can route an activity or service to its component by the
     * instance's class.
     */
    @Override
    public void inject(VoviApplication application) {
        // The capacity hint of 4 matches the four entries put next, and LinkedHashMap keeps them
        // in insertion order.
        Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        map.put(VoviActivity.class, voviActivityComponentBuilderProvider);
        map.put(VideoContentActivity.class, videoContentActivityInjectorFactoryProvider);
        map.put(AudioPlayerService.class, audioServiceInjectorFactoryProvider);
        map.put(PushNotificationService.class, pushServiceInjectorFactoryProvider);
        // After four puts the size is 4, so the unmodifiable branch is taken; the empty-map branch
        // applies only to a map with no entries.
        Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
        // The second map, keyed by class-name strings, stays empty; every lookup here goes by
        // Class.
        Map map2 = Collections.emptyMap();
        // Stores the dispatcher in the application's DaggerApplication androidInjector field.
        // Activities and services asking the application to inject them are served through that
        // field, so this must run before any of them is injected.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, DispatchingAndroidInjector_Factory.newInstance(map1, map2));
    }

    public static Provider getVoviActivityComponentBuilderProvider(AppComponent2 component) {
        return component.voviActivityComponentBuilderProvider;
    }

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
            // A null argument throws NullPointerException before any injector object is created.
            // The same guard opens every create method in this component.
            if (pushNotificationService == null) {
                throw new NullPointerException();
            }
            return new PushServiceInjectorImpl(pushNotificationService);
        }
    }

    /**
     * Sets the service's four members: a new AudioContentLoader, plus the dispatcher, the
     * navigation interactor and the display-mode DownloadsItem from the outer providers.
     */
    public final class AudioServiceInjectorImpl implements AudioServiceInjector {
        public AudioServiceInjectorImpl(AudioPlayerService audioPlayerService) {}

        @Override
        public void inject(AudioPlayerService audioPlayerService) {
            audioPlayerService.audioContentInteractor = AppComponent2.createAudioContentLoader(AppComponent2.this);
            audioPlayerService.audioContentDispatcher = AppComponent2.this.audioContentDispatcherProvider.get();
            // The static getter returns a raw Provider, hence the cast; the field's declared type
            // Provider<AudioNavigationInteractor> already fixes what get() yields.
            audioPlayerService.audioNavigationInteractor = (AudioNavigationInteractor) AppComponent2.getAudioNavigationInteractorProvider(AppComponent2.this).get();
            audioPlayerService.lessonDisplayModeDispatcher = AppComponent2.this.lessonDisplayModeDispatcherProvider.get();
        }
    }

    /**
     * This factory is registered under AudioPlayerService.class, and its trackFactory argument is
     * not kept.
     */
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
     * A per-activity component for VideoContentActivity. VideoActivityBuilder builds a new one on
     * every create, and it keeps its own video interactor, view-model and fragment factory
     * providers.
     */
    public final class VideoActivityComponent implements VideoContentActivityInjector {
        /**
         * Constructed with this activity component, so VideoContentFragment injectors created
         * under this activity take their values from its activityInjector() and viewModelFactory()
         * rather than the main activity's.
         */
        public Provider<VideoContentFragmentInjector.VideoContentFragmentInjectorFactory> videoContentFragmentFactoryProvider = new VideoActivityContentFragmentFactoryProvider(this);
        public Provider<ContentRepositoryHolder> videoContentInteractorProvider;
        public Provider<VideoContentViewModel> videoContentViewModelProvider;

        public VideoActivityComponent(VideoContentActivity videoContentActivity, TrackFactory trackFactory) {
            // ContentRepositoryHolderFactory.create takes the lessons and content repository
            // providers. The provider it returns feeds only the video content view model below.
            this.videoContentInteractorProvider = ContentRepositoryHolderFactory.create(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            // Uses the outer lessonViewedInteractorProvider, whereas the main activity component
            // passes its own copy. Both build a new LessonViewedInteractor per get().
            this.videoContentViewModelProvider = VideoContentPresenterFactory.create(
                this.videoContentInteractorProvider,
                AppComponent2.this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
        }

        /**
         * Rebuilt on every call. The four top-level entries come from the outer component through
         * its static getters, and VideoContentFragment is added so that fragments of this activity
         * can be injected.
         */
        public final DispatchingAndroidInjector<Object> activityInjector() {
            // Five entries follow, matching the capacity hint. The dispatcher looks up the Class
            // keys when an instance asks to be injected, and it finds no factory for a class that
            // is missing from the map.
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
         * A ViewModelFactory with three class-keyed entries: the shared Presenter provider,
         * VideoContentFactory.INSTANCE and this component's video content provider. Each call
         * builds a new map and a new factory.
         */
        public final ViewModelFactory viewModelFactory() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(3);
            map.put(Presenter.class, AppComponent2.this.mainViewModelProvider);
            map.put(VideoViewModel.class, VideoContentFactory.INSTANCE);
            map.put(VideoContentViewModel.class, videoContentViewModelProvider);
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }

        @Override
        public void inject(VideoContentActivity videoContentActivity) {
            // Sets the androidInjector that DaggerAppCompatActivity uses to dispatch injection to
            // its fragments, then a ViewModelFactory; each member receives a newly built object.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(videoContentActivity, activityInjector());
            videoContentActivity.viewModelFactory = viewModelFactory();
        }

        public final class VideoContentFragmentInjectorImpl implements VideoContentFragmentInjector {
            public VideoContentFragmentInjectorImpl(VideoContentFragment videoContentFragment) {}

            @Override
            public void inject(VideoContentFragment videoContentFragment) {
                // Gives the fragment this activity's dispatcher and view-model factory, each newly
                // built on this call. The fragment passed to the constructor is ignored.
                videoContentFragment.dispatchingInjector = VideoActivityComponent.this.activityInjector();
                videoContentFragment.viewModelFactory = VideoActivityComponent.this.viewModelFactory();
            }
        }

        /**
         * Registered under VideoContentFragment.class in activityInjector(). Each create call
         * checks for null and returns a new injector.
         */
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

    /**
     * Each create call builds a whole new VideoActivityComponent, so two activity instances share
     * nothing except the outer providers they read.
     */
    public final class VideoActivityBuilder implements VideoContentActivityInjector.VideoContentActivityInjectorFactory {
        public VideoActivityBuilder(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<VideoContentActivity> create(VideoContentActivity videoContentActivity) {
            if (videoContentActivity == null) {
                throw new NullPointerException();
            }
            // Passes null for trackFactory, and the VideoActivityComponent constructor reads
            // neither that argument nor the activity.
            return new VideoActivityComponent(videoContentActivity, null);
        }
    }

    /**
     * The main activity's component as the fragment injector providers (the lettered factories)
     * name it; inside this class the name stands for it, and its Builder is the activity's.
     */
    public interface VoviActivityComponent extends app.downloads.ui.VoviActivityComponent {
    }

    /**
     * A per-activity component for VoviActivity, created by VoviActivityComponentBuilder. Its
     * constructor builds the screen interactor and view-model providers from the outer fields.
     * fragmentInjector() and viewModelFactory() expose those providers, and each nested fragment
     * injector fills its fragment from those two methods.
     */
    public final class VoviActivityComponentImpl implements VoviActivityComponent {
        /**
         * Eighteen fragment injector-factory providers, each constructed with this component
         * during field initialization and registered by fragment class in fragmentInjector().
         */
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
        /**
         * Filled in the constructor. Several interactor providers are lambdas that build a new
         * object from an outer repository on each get(), and this component's view-model factories
         * share those lambda providers.
         */
        public Provider<FeaturedInteractor> featuredInteractorProvider;
        public Provider<DeviceDataInteractor> deviceInfoInteractorProvider;
        public Provider<LessonDomainUseCase> lessonsFilterInteractorProvider;
        public Provider<FeaturedPresenter> featuredViewModelProvider;
        public Provider<RepositoryInteractor> categoriesInteractorProvider;
        public Provider<CategoriesViewModel> categoriesViewModelProvider;
        public Provider<SearchDependencies> searchInteractorProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<LibraryViewModel> libraryViewModelProvider;
        public Provider<DownloadsRepositoryHolder> downloadsListInteractorProvider;
        public Provider<LessonListBuilder> categoryContentInteractorProvider;
        public Provider<FileDownloadRepositories> downloadedLessonsInteractorProvider;
        public Provider<DownloadsViewModel> downloadsViewModelProvider;
        public Provider<LessonsUseCase> favoritesInteractorProvider;
        public Provider<ContentPresenter> favoritesViewModelProvider;
        public Provider<BookmarksFilterController> choicesViewModelProvider;
        public Provider<FilterRepositoryWrapper> categoryLessonsInteractorProvider;
        public Provider<LessonsViewModel> lessonsViewModelProvider;
        public Provider<LessonAndContentRepositories> textContentInteractorProvider;
        public Provider<ContentFetcher> textResourceInteractorProvider;
        public Provider<ConnectivityLossInteractor> shareInteractorProvider;
        public Provider<LessonViewedInteractor> lessonViewedInteractorProvider;
        public Provider<BaseContentViewModel> textContentContainerViewModelProvider;
        public Provider<FileDownloadHolder> downloadedFileInteractorProvider;
        public Provider<app.di.textcontent.factory.ContentPresenter> textContentViewModelProvider;
        public Provider<AudioContainerViewModel> audioContainerViewModelProvider;
        public Provider<TranscriptLoader> audioPlayerViewModelProvider;
        public Provider<LessonRepositories> transcriptContentInteractorProvider;
        public Provider<AudioTranscriptViewModel> audioTranscriptViewModelProvider;
        public Provider<LessonRepositoryPair> bookContentInteractorProvider;
        public Provider<BookContentViewModel> bookContentViewModelProvider;
        public Provider<ContentRepositoryHolder> videoContentInteractorProvider;
        public Provider<VideoContentViewModel> videoContentViewModelProvider;
        public Provider<LessonsRepositoryHolder> musicScoreContentInteractorProvider;
        public Provider<MusicScoreViewModel> musicScoreViewModelProvider;

        /**
         * Neither argument is read. The view-model factories capture the interactor provider
         * fields when they are constructed, so each interactor provider is assigned before the
         * factory that takes it.
         */
        public VoviActivityComponentImpl(VoviActivity voviActivity, TrackFactory trackFactory) {
            // The featured screen is the only one here that reads device data, through
            // DeviceDataInteractor over the PushFilter repository.
            this.featuredInteractorProvider = () -> new FeaturedInteractor(AppComponent2.this.featuredRepositoryProvider.get());
            this.deviceInfoInteractorProvider = () -> new DeviceDataInteractor(AppComponent2.this.deviceDataRepositoryProvider.get());
            // A LessonDomainUseCase over the lessons repository, passed to the featured, search,
            // downloads, favorites and lessons view-model factories.
            this.lessonsFilterInteractorProvider = new LessonDomainUseCaseFactory(AppComponent2.this.lessonsRepositoryProvider);
            this.featuredViewModelProvider = new FeaturedPresenterFactory(
                this.featuredInteractorProvider,
                this.deviceInfoInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonsFilterInteractorProvider
            );
            // A RepositoryInteractor over the PushTrigger repository; CategoryListFactory is its
            // only consumer.
            this.categoriesInteractorProvider = () -> new RepositoryInteractor(AppComponent2.this.categoriesRepositoryProvider.get());
            this.categoriesViewModelProvider = new CategoryListFactory(
                this.categoriesInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            // SearchDependencies needs both the search repository and the lessons repository, and
            // a new one is built on each get().
            this.searchInteractorProvider = () -> new SearchDependencies(AppComponent2.this.searchRepositoryProvider.get(), AppComponent2.this.lessonsRepositoryProvider.get());
            this.searchViewModelProvider = new SearchPresenterFactory(
                this.searchInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider,
                this.lessonsFilterInteractorProvider
            );
            // LibraryFactory takes only outer providers and no interactor of this component.
            this.libraryViewModelProvider = new LibraryFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            // DownloadsRepositoryHolder and FileDownloadRepositories both read the PushSource
            // downloads repository; the second also takes FileUtils.
            this.downloadsListInteractorProvider = () -> new DownloadsRepositoryHolder(AppComponent2.this.downloadsRepositoryProvider.get());
            // A LessonListBuilder over the PushPolicy repository, reached through the static
            // getter. The downloads, favorites and lessons view models all take it.
            this.categoryContentInteractorProvider = new LessonListBuilderFactory(AppComponent2.getCategoryContentRepositoryProvider(AppComponent2.this));
            this.downloadedLessonsInteractorProvider = () -> new FileDownloadRepositories(
                AppComponent2.this.downloadsRepositoryProvider.get(),
                AppComponent2.this.fileUtilsProvider.get()
            );
            // DownloadsViewModelFactory takes seven providers, including the FilterState from
            // getCategoryStateHolderProvider, which ContentPresenterFactory also receives.
            this.downloadsViewModelProvider = new DownloadsViewModelFactory(
                this.downloadsListInteractorProvider,
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.getCategoryStateHolderProvider(AppComponent2.this),
                this.downloadedLessonsInteractorProvider,
                this.lessonsFilterInteractorProvider
            );
            // A LessonsUseCase over the lessons repository; only the favorites factory takes it.
            this.favoritesInteractorProvider = new LessonsUseCaseFactory(AppComponent2.this.lessonsRepositoryProvider);
            this.favoritesViewModelProvider = new ContentPresenterFactory(
                AppComponent2.this.lessonFiltersDispatcherProvider,
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.getCategoryStateHolderProvider(AppComponent2.this),
                this.lessonsFilterInteractorProvider,
                this.favoritesInteractorProvider
            );
            // BookmarksFilterController needs just the filters dispatcher, and viewModelFactory()
            // registers it under its own class.
            this.choicesViewModelProvider = new SearchFactory(AppComponent2.this.lessonFiltersDispatcherProvider);
            // A FilterRepositoryWrapper over the same PushPolicy repository as LessonListBuilder.
            // LessonsComponentFactory takes both of them.
            this.categoryLessonsInteractorProvider = new FilterRepositoryWrapperFactory(AppComponent2.getCategoryContentRepositoryProvider(AppComponent2.this));
            this.lessonsViewModelProvider = new LessonsComponentFactory(
                AppComponent2.this.lessonsInteractorProvider,
                this.categoryContentInteractorProvider,
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonNavigatorProvider,
                AppComponent2.this.lessonFiltersDispatcherProvider,
                this.categoryLessonsInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonsFilterInteractorProvider
            );
            // These are the content screen interactors. LessonAndContentRepositories pairs both
            // repositories, ContentFetcher reads content only, ConnectivityLossInteractor takes
            // the raw context, and LessonViewedInteractor repeats the outer lambda for this
            // component.
            this.textContentInteractorProvider = new LessonAndContentRepositoriesFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.textResourceInteractorProvider = new ContentFetcherFactory(AppComponent2.this.contentRepositoryProvider);
            this.shareInteractorProvider = () -> new ConnectivityLossInteractor(AppComponent2.this.contextProvider.get());
            this.lessonViewedInteractorProvider = () -> new LessonViewedInteractor(AppComponent2.this.lessonsRepositoryProvider.get());
            // The text container screen takes ten providers, including the outer
            // DownloadLessonInteractor, which links it to the whole download chain and to
            // FileUtils.
            this.textContentContainerViewModelProvider = new ContentViewFactory(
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
            // FileDownloadHolder pairs FileUtils with the outer DownloadFileInteractor; only the
            // text content view-model factory takes it.
            this.downloadedFileInteractorProvider = () -> new FileDownloadHolder(
                AppComponent2.this.fileUtilsProvider.get(),
                AppComponent2.this.downloadStateInteractorProvider.get()
            );
            // Fully qualified because two ContentPresenter types are in use.
            // app.di.content.ContentPresenter keys the favorites view model, and this
            // app.di.textcontent.factory type keys the text content one, so viewModelFactory()
            // holds them as separate entries.
            this.textContentViewModelProvider = new app.di.textcontent.factory.ContentPresenterFactory(
                AppComponent2.this.textSettingsStoreProvider,
                this.textResourceInteractorProvider,
                this.downloadedFileInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                AppComponent2.this.textFormatterProvider,
                AppComponent2.this.fileUtilsProvider
            );
            // AudioContainerViewModel reads the outer navigation interactor through the static
            // getter, plus the display-mode item, this component's viewed interactor and the
            // navigator.
            this.audioContainerViewModelProvider = new AudioContainerFactory(
                AppComponent2.getAudioNavigationInteractorProvider(AppComponent2.this),
                AppComponent2.this.lessonDisplayModeDispatcherProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            // Registered under TranscriptLoader.class in viewModelFactory(); built from the audio
            // dispatcher, DownloadLessonInteractor and the share interactor.
            this.audioPlayerViewModelProvider = new TranscriptFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                this.shareInteractorProvider
            );
            this.transcriptContentInteractorProvider = new LessonRepositoriesFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            // Registered under AudioTranscriptViewModel.class although PlaylistFactory builds it.
            // It takes seven providers, including LessonRepositories, LessonCallback and
            // ContentFetcher.
            this.audioTranscriptViewModelProvider = new PlaylistFactory(
                AppComponent2.this.audioContentDispatcherProvider,
                this.transcriptContentInteractorProvider,
                AppComponent2.this.textSettingsStoreProvider,
                this.textResourceInteractorProvider,
                this.shareInteractorProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                AppComponent2.this.lessonDisplayModeDispatcherProvider
            );
            // For the book screen, LessonRepositoryPair covers both repositories.
            // BookContentFactory is the one view-model factory that takes the DownloadListener and
            // the outer DownloadFileInteractor through getDownloadStateInteractorProvider.
            this.bookContentInteractorProvider = new LessonRepositoryPairFactory(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.bookContentViewModelProvider = new BookContentFactory(
                this.bookContentInteractorProvider,
                AppComponent2.getDownloadStateInteractorProvider(AppComponent2.this),
                AppComponent2.this.downloadOptionsProvider,
                AppComponent2.this.lessonDownloadInteractorProvider,
                this.shareInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            // Repeats the video wiring of VideoActivityComponent but with this component's
            // lessonViewedInteractorProvider, so a VideoContentFragment hosted in the main
            // activity gets its view model from here.
            this.videoContentInteractorProvider = ContentRepositoryHolderFactory.create(AppComponent2.this.lessonsRepositoryProvider, AppComponent2.this.contentRepositoryProvider);
            this.videoContentViewModelProvider = VideoContentPresenterFactory.create(
                this.videoContentInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
            // For the music score screen, LessonsRepositoryHolder wraps only the lessons
            // repository.
            this.musicScoreContentInteractorProvider = new LessonsRepositoryHolderFactory(AppComponent2.this.lessonsRepositoryProvider);
            this.musicScoreViewModelProvider = new MusicScorePresenterFactory(
                this.musicScoreContentInteractorProvider,
                this.lessonViewedInteractorProvider,
                AppComponent2.this.lessonNavigatorProvider
            );
        }

        /**
         * Rebuilt on every call: 4 top-level entries from the outer component plus 18 fragment
         * entries make the 22 named in the capacity hint. A fragment whose class is not a key here
         * has no factory in this dispatcher.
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
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            Map map2 = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(map1, map2);
        }

        /**
         * Holds 18 entries: the outer Presenter and VideoViewModel providers plus 16 of this
         * component's view-model providers, each keyed by the view-model class that fragments ask
         * for.
         */
        public final ViewModelFactory viewModelFactory() {
            Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(18);
            map.put(Presenter.class, AppComponent2.this.mainViewModelProvider);
            map.put(VideoViewModel.class, VideoContentFactory.INSTANCE);
            map.put(FeaturedPresenter.class, featuredViewModelProvider);
            map.put(CategoriesViewModel.class, categoriesViewModelProvider);
            map.put(SearchViewModel.class, searchViewModelProvider);
            map.put(LibraryViewModel.class, libraryViewModelProvider);
            map.put(DownloadsViewModel.class, downloadsViewModelProvider);
            map.put(ContentPresenter.class, favoritesViewModelProvider);
            map.put(BookmarksFilterController.class, choicesViewModelProvider);
            map.put(LessonsViewModel.class, lessonsViewModelProvider);
            map.put(TextContentViewModel.class, textContentContainerViewModelProvider);
            map.put(app.di.textcontent.factory.ContentPresenter.class, textContentViewModelProvider);
            map.put(AudioContainerViewModel.class, audioContainerViewModelProvider);
            map.put(TranscriptLoader.class, audioPlayerViewModelProvider);
            map.put(AudioTranscriptViewModel.class, audioTranscriptViewModelProvider);
            map.put(BookContentViewModel.class, bookContentViewModelProvider);
            map.put(VideoContentViewModel.class, videoContentViewModelProvider);
            map.put(MusicScoreViewModel.class, musicScoreViewModelProvider);
            Map map1 = map.size() != 0 ? Collections.unmodifiableMap(map) : Collections.emptyMap();
            return new ViewModelFactory(map1);
        }

        /**
         * Sets the fragment dispatcher, a ViewModelFactory and the filters dispatcher. Each
         * fragment injector below builds its own copies of the first two from the same methods, so
         * a fragment never shares the activity's map objects.
         */
        @Override
        public void inject(VoviActivity voviActivity) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(voviActivity, fragmentInjector());
            voviActivity.viewModelFactory = viewModelFactory();
            voviActivity.lessonFiltersDispatcher = AppComponent2.this.lessonFiltersDispatcherProvider.get();
        }

        /**
         * Each nested injector below ignores the fragment passed to its constructor and fills
         * whatever instance inject() receives. Each paired factory class only checks for null and
         * wraps the fragment in a new injector.
         */
        public final class MusicScoreInjectorImpl implements MusicScoreFragmentInjector {
            public MusicScoreInjectorImpl(MusicScoreFragment musicScoreFragment) {}

            @Override
            public void inject(MusicScoreFragment musicScoreFragment) {
                musicScoreFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                musicScoreFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        /**
         * Registered under MusicScoreFragment.class through musicScoreFragmentFactoryProvider.
         */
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

        public final class VideoContentFragmentInjectorImpl implements VideoContentFragmentInjector {
            public VideoContentFragmentInjectorImpl(VideoContentFragment videoContentFragment) {}

            @Override
            public void inject(VideoContentFragment videoContentFragment) {
                // This VideoContentFragment injector draws on the main activity's maps, while the
                // one inside VideoActivityComponent draws on the video activity's maps, so the
                // same fragment class is filled differently depending on its host.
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

        /**
         * The book content fragment also receives FileUtils directly, besides its dispatcher and
         * view-model factory.
         */
        public final class BookContentInjectorImpl implements BookContentBinding {
            public BookContentInjectorImpl(BookContentFragment bookContentFragment) {}

            @Override
            public void inject(BookContentFragment bookContentFragment) {
                bookContentFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                bookContentFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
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
                audioShareBottomSheetFragment.androidInjector = VoviActivityComponentImpl.this.fragmentInjector();
                // The share sheet gets no ViewModelFactory; it takes the dispatcher and the
                // AudioShareSource cast to AudioShareDispatcher.
                audioShareBottomSheetFragment.audioShareDispatcher = (app.audio.share.AudioShareDispatcher) AppComponent2.this.audioShareSourceProvider.get();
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
                // The playlist sheet gets no ViewModelFactory either. Like the audio service, it
                // takes the audio dispatcher and a new AudioContentLoader.
                playlistBottomSheetFragment.androidInjector = VoviActivityComponentImpl.this.fragmentInjector();
                playlistBottomSheetFragment.audioContentDispatcher = AppComponent2.this.audioContentDispatcherProvider.get();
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
                // The transcript and player fragments both receive the same cast share source as
                // the share sheet, on top of the dispatcher and view-model factory.
                audioTranscriptFragment.audioShareDispatcher = (app.audio.share.AudioShareDispatcher) AppComponent2.this.audioShareSourceProvider.get();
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
                audioPlayerFragment.audioShareDispatcher = (app.audio.share.AudioShareDispatcher) AppComponent2.this.audioShareSourceProvider.get();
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
                // The audio container fragment gets only the two members shared by all fragments
                // here; its view model is looked up from the factory under
                // AudioContainerViewModel.class.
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
                // The text content fragment, like the book content fragment, also receives
                // FileUtils directly.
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
                // The text container fragment receives only the dispatcher and the view-model
                // factory.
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
                // The lessons, bookmarks, favorites, downloads, choices, search, categories and
                // featured fragments all receive only these two members, each freshly built per
                // injection.
                lessonsFragment.dispatchingInjector = VoviActivityComponentImpl.this.fragmentInjector();
                lessonsFragment.viewModelFactory = VoviActivityComponentImpl.this.viewModelFactory();
            }
        }

        public final class LessonsFactoryImpl implements LessonsFragmentComponent.Builder {
            public LessonsFactoryImpl(TrackFactory trackFactory) {}

            @Override
            public AndroidInjector<LessonsFragment> create(LessonsFragment lessonsFragment) {
                // A null fragment is rejected before any injector exists, so inject() can never
                // run on a missing lessons fragment.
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

        /**
         * Registered under BookmarksFragment.class through bookmarksFragmentFactoryProvider.
         */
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
                // Returns a new injector for each fragment instance, and nothing from a previous
                // favorites fragment is reused.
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
                // The downloads fragment gets its view model from the DownloadsViewModel entry,
                // built by DownloadsViewModelFactory with its seven providers.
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
                // The choices fragment's view model is the BookmarksFilterController entry, which
                // needs only the filters dispatcher.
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
                // The search fragment's view model comes from SearchPresenterFactory, keyed under
                // SearchViewModel.class.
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
                // The categories fragment's view model comes from CategoryListFactory, keyed under
                // CategoriesViewModel.class.
                return new CategoriesInjectorImpl(categoriesFragment);
            }
        }

        public final class FeaturedInjectorImpl implements FeaturedFragmentInjector {
            public FeaturedInjectorImpl(FeaturedFragment featuredFragment) {}

            @Override
            public void inject(FeaturedFragment featuredFragment) {
                // The featured fragment is filled like the other list screens; its view model is
                // keyed under FeaturedPresenter.class.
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
                // The last fragment factory of the main activity; like the others it returns a new
                // injector for each featured fragment.
                return new FeaturedInjectorImpl(featuredFragment);
            }
        }
    }

    /**
     * Each create call makes a new VoviActivityComponentImpl, so the per-screen providers are
     * rebuilt for every activity instance while the outer providers they read stay the same
     * objects.
     */
    public final class VoviActivityComponentBuilder implements VoviActivityComponent.Builder {
        public VoviActivityComponentBuilder(TrackFactory trackFactory) {}

        @Override
        public AndroidInjector<VoviActivity> create(VoviActivity voviActivity) {
            if (voviActivity == null) {
                throw new NullPointerException();
            }
            // Passes null for trackFactory; the component's constructor reads neither argument.
            return new VoviActivityComponentImpl(voviActivity, null);
        }
    }
}
