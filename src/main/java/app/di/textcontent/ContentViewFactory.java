/*
 * Builds a content view model in two steps. First it constructs a TextContentViewModel from eight
 * providers. Then it writes two more dependencies into its public fields. The result is typed as
 * BaseContentViewModel, so callers see only the base type. Each get() asks all ten providers
 * again, and nothing is cached here.
 */
package app.di.textcontent;

import app.base.BaseContentViewModel;
import app.content.usecase.ContentFetcher;
import app.content.usecase.LessonAndContentRepositories;
import app.di.lessons.LessonInteractor;
import app.di.module.context.FileUtils;
import app.domain.usecase.ConnectivityLossInteractor;
import app.domain.usecase.LessonViewedInteractor;
import app.domain.usecase.LessonsInteractor;
import app.download.audio.DownloadLessonInteractor;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class ContentViewFactory implements Factory<BaseContentViewModel> {
  public final Provider<LessonAndContentRepositories> clientProvider;

  public final Provider<ContentFetcher> sessionProvider;

  public final Provider<LessonCallback> modelProvider;

  public final Provider<LessonsInteractor> settingsProvider;

  public final Provider<DownloadLessonInteractor> cacheProvider;

  public final Provider<ConnectivityLossInteractor> loaderProvider;

  public final Provider<DownloadsItem> navigatorProvider;

  public final Provider<FileUtils> loggerProvider;

  public final Provider<LessonViewedInteractor> trackerProvider;

  public final Provider<LessonInteractor> modelProvider2;

  /**
   * Only stores the ten providers; none is called until get().
   */
  public ContentViewFactory(
      Provider<LessonAndContentRepositories> clientProvider,
      Provider<ContentFetcher> sessionProvider,
      Provider<LessonCallback> modelProvider,
      Provider<LessonsInteractor> settingsProvider,
      Provider<DownloadLessonInteractor> cacheProvider,
      Provider<ConnectivityLossInteractor> loaderProvider,
      Provider<DownloadsItem> navigatorProvider,
      Provider<FileUtils> loggerProvider,
      Provider<LessonViewedInteractor> trackerProvider,
      Provider<LessonInteractor> modelProvider2) {
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.modelProvider = modelProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.loaderProvider = loaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
    this.modelProvider2 = modelProvider2;
  }

  @Override
  public BaseContentViewModel get() {
    // The eight constructor arguments are matched by position, so their order must follow the
    // TextContentViewModel constructor. The names do not describe the types: modelProvider gives a
    // LessonCallback and loggerProvider gives a FileUtils.
    BaseContentViewModel instance =
        new TextContentViewModel(
            clientProvider.get(),
            sessionProvider.get(),
            modelProvider.get(),
            settingsProvider.get(),
            cacheProvider.get(),
            loaderProvider.get(),
            navigatorProvider.get(),
            loggerProvider.get());
    // These two fields are set only after the constructor returns, so code running inside the
    // constructor would see them before they are assigned.
    instance.lessonViewsInteractor = trackerProvider.get();
    // modelProvider2 supplies the LessonInteractor that is stored as lessonInteractor.
    instance.lessonInteractor = modelProvider2.get();
    return instance;
  }
}
