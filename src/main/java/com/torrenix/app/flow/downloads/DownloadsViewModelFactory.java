/*
 * Builds a DownloadsViewModel on demand from seven injected providers. The constructor only stores
 * them, and each get() asks every provider once and passes the results on in a fixed order. No
 * instance is cached here, so any sharing comes from how the providers are scoped.
 */
package com.torrenix.app.flow.downloads;

import app.di.provider.content.LessonDomainUseCase;
import app.di.provider.player.FilterState;
import app.di.provider.player.LessonListBuilder;
import app.di.tabs.FiltersDispatcher;
import app.domain.usecase.LessonsInteractor;
import app.download.audio.DownloadsRepositoryHolder;
import app.download.audio.FileDownloadRepositories;
import app.flow.downloads.DownloadsViewModel;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class DownloadsViewModelFactory implements Factory<DownloadsViewModel> {
  public final Provider<DownloadsRepositoryHolder> sessionProvider;

  public final Provider<LessonsInteractor> configProvider;

  public final Provider<LessonListBuilder> clockProvider;

  public final Provider<FiltersDispatcher> repositoryProvider;

  public final Provider<FilterState> dispatcherProvider;

  public final Provider<FileDownloadRepositories> storeProvider;

  public final Provider<LessonDomainUseCase> loggerProvider;

  /**
   * Keeps the providers without resolving them, so constructing the factory never creates any
   * dependency.
   */
  public DownloadsViewModelFactory(
      Provider<DownloadsRepositoryHolder> sessionProvider,
      Provider<LessonsInteractor> configProvider,
      Provider<LessonListBuilder> clockProvider,
      Provider<FiltersDispatcher> repositoryProvider,
      Provider<FilterState> dispatcherProvider,
      Provider<FileDownloadRepositories> storeProvider,
      Provider<LessonDomainUseCase> loggerProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DownloadsViewModel get() {
    // Arguments are matched by position, so the field types decide where each goes. For example,
    // sessionProvider yields the DownloadsRepositoryHolder first and loggerProvider the
    // LessonDomainUseCase last. Reordering must follow the DownloadsViewModel constructor.
    return new DownloadsViewModel(
        sessionProvider.get(),
        configProvider.get(),
        clockProvider.get(),
        repositoryProvider.get(),
        dispatcherProvider.get(),
        storeProvider.get(),
        loggerProvider.get());
  }
}
