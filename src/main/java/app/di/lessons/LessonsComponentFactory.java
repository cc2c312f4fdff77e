/*
 * Builds a LessonsViewModel on demand from eight injected providers. The constructor only stores
 * the providers, so nothing is resolved until get() is called. Each get() asks every provider once
 * and passes the results straight to the view model constructor. This class keeps no cache, so
 * whether callers share instances is decided by the providers.
 */
package app.di.lessons;

import app.di.flow.AudioContentDispatcher;
import app.di.provider.content.LessonDomainUseCase;
import app.di.provider.player.FilterRepositoryWrapper;
import app.di.provider.player.LessonListBuilder;
import app.di.tabs.FiltersDispatcher;
import app.domain.usecase.LessonsInteractor;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class LessonsComponentFactory implements Factory<LessonsViewModel> {
  public final Provider<LessonsInteractor> presenterProvider;

  public final Provider<LessonListBuilder> settingsProvider;

  public final Provider<AudioContentDispatcher> repositoryProvider;

  public final Provider<LessonInteractor> fragmentProvider;

  public final Provider<FiltersDispatcher> navigatorProvider;

  public final Provider<FilterRepositoryWrapper> trackerProvider;

  public final Provider<DownloadsItem> stateProvider;

  public final Provider<LessonDomainUseCase> contextProvider;

  /**
   * Keeps the providers without calling them, so building this factory never triggers creation of
   * any dependency.
   */
  public LessonsComponentFactory(
      Provider<LessonsInteractor> presenterProvider,
      Provider<LessonListBuilder> settingsProvider,
      Provider<AudioContentDispatcher> repositoryProvider,
      Provider<LessonInteractor> fragmentProvider,
      Provider<FiltersDispatcher> navigatorProvider,
      Provider<FilterRepositoryWrapper> trackerProvider,
      Provider<DownloadsItem> stateProvider,
      Provider<LessonDomainUseCase> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonsViewModel get() {
    // Arguments are matched by position, so the declared type of each field, not its name, tells
    // which parameter it fills: presenterProvider gives the LessonsInteractor and contextProvider
    // gives the LessonDomainUseCase. Reordering the fields or the constructor parameters would
    // silently swap same-shaped arguments or fail to compile.
    return new LessonsViewModel(
        presenterProvider.get(),
        settingsProvider.get(),
        repositoryProvider.get(),
        fragmentProvider.get(),
        navigatorProvider.get(),
        trackerProvider.get(),
        stateProvider.get(),
        contextProvider.get());
  }
}
