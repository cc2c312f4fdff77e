/*
 * Builds a new SearchViewModel on each get call. It pulls one SearchDependencies, one
 * LessonInteractor and one LessonDomainUseCase from the stored providers. The providers are
 * resolved only inside get.
 */
package app.di.search2;

import app.di.lessons.LessonInteractor;
import app.di.provider.content.LessonDomainUseCase;
import app.domain.usecase.SearchDependencies;

public final class SearchPresenterFactory implements app.inject.internal.Factory {

    public final javax.inject.Provider<SearchDependencies> presenterProvider;
    public final javax.inject.Provider<LessonInteractor> repositoryProvider;
    public final javax.inject.Provider<LessonDomainUseCase> mapperProvider;

    public SearchPresenterFactory(
            javax.inject.Provider<SearchDependencies> presenterProvider,
            javax.inject.Provider<LessonInteractor> repositoryProvider,
            javax.inject.Provider<LessonDomainUseCase> mapperProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed by position in field order, so they must match the parameter order
        // of SearchViewModel's constructor.
        return new SearchViewModel(
                presenterProvider.get(),
                repositoryProvider.get(),
                mapperProvider.get()
        );
    }
}
