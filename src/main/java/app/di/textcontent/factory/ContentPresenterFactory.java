/*
 * Builds a ContentPresenter on demand from six injected providers. Each get() asks every provider
 * once and hands the results to the presenter constructor. Nothing is kept between calls.
 */
package app.di.textcontent.factory;

import app.content.usecase.ContentFetcher;
import app.di.module.ReaderContract;
import app.di.module.context.FileUtils;
import app.di.textcontent.LessonCallback;
import app.download.audio.FileDownloadHolder;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<ContentPresenter> {
  public final Provider<LessonCallback> viewProvider;

  public final Provider<ContentFetcher> stateProvider;

  public final Provider<FileDownloadHolder> repositoryProvider;

  public final Provider<DownloadsItem> navigatorProvider;

  public final Provider<ReaderContract> loggerProvider;

  public final Provider<FileUtils> trackerProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get() runs.
   */
  public ContentPresenterFactory(
      Provider<LessonCallback> viewProvider,
      Provider<ContentFetcher> stateProvider,
      Provider<FileDownloadHolder> repositoryProvider,
      Provider<DownloadsItem> navigatorProvider,
      Provider<ReaderContract> loggerProvider,
      Provider<FileUtils> trackerProvider) {
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ContentPresenter get() {
    // Arguments go by position, so the declared types decide the slots: viewProvider yields a
    // LessonCallback, loggerProvider a ReaderContract and trackerProvider a FileUtils. Changing
    // the order here must match any change to the ContentPresenter constructor.
    return new ContentPresenter(
        viewProvider.get(),
        stateProvider.get(),
        repositoryProvider.get(),
        navigatorProvider.get(),
        loggerProvider.get(),
        trackerProvider.get());
  }
}
