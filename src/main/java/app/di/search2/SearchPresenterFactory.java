package app.di.search2;

import app.di.lessons.LessonsDependencies;
import app.di.provider.content.LessonDomainUseCase;
import app.domain.usecase.SearchDependencies;

/**
 * Builds a new SearchViewModel from three providers on every get(); no instance is kept.
 */
public final class SearchPresenterFactory implements u0.c.b {

    public final w0.a.a<SearchDependencies> presenterProvider;
    public final w0.a.a<LessonsDependencies> repositoryProvider;
    public final w0.a.a<LessonDomainUseCase> mapperProvider;

    public SearchPresenterFactory(
            w0.a.a<SearchDependencies> presenterProvider,
            w0.a.a<LessonsDependencies> repositoryProvider,
            w0.a.a<LessonDomainUseCase> mapperProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the SearchViewModel constructor; each provider is resolved
        // per call.
        return new SearchViewModel(
                presenterProvider.get(),
                repositoryProvider.get(),
                mapperProvider.get()
        );
    }
}
