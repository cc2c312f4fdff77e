/*
 * Builds a ContentPresenter from six injected providers. The constructor only stores the
 * providers; nothing is resolved until get is called. Each get call asks every provider once and
 * returns a new presenter. Whether the presenters share dependency instances depends on how each
 * provider is scoped.
 */
package app.di.content;

import app.di.provider.content.LessonDomainUseCase;
import app.di.provider.content.LessonsUseCase;
import app.di.provider.player.FilterState;
import app.di.provider.player.LessonListBuilder;
import app.di.tabs.FiltersDispatcher;
import app.domain.usecase.LessonsInteractor;

public final class ContentPresenterFactory implements app.inject.internal.Factory {

	public final javax.inject.Provider<FiltersDispatcher> repositoryProvider;
	public final javax.inject.Provider<LessonsInteractor> useCaseProvider;
	public final javax.inject.Provider<LessonListBuilder> paramsProvider;
	public final javax.inject.Provider<FilterState> mapperProvider;
	public final javax.inject.Provider<LessonDomainUseCase> storeProvider;
	public final javax.inject.Provider<LessonsUseCase> gatewayProvider;

	public ContentPresenterFactory(
			javax.inject.Provider<FiltersDispatcher> repositoryProvider,
			javax.inject.Provider<LessonsInteractor> useCaseProvider,
			javax.inject.Provider<LessonListBuilder> paramsProvider,
			javax.inject.Provider<FilterState> mapperProvider,
			javax.inject.Provider<LessonDomainUseCase> storeProvider,
			javax.inject.Provider<LessonsUseCase> gatewayProvider
	) {
		this.repositoryProvider = repositoryProvider;
		this.useCaseProvider = useCaseProvider;
		this.paramsProvider = paramsProvider;
		this.mapperProvider = mapperProvider;
		this.storeProvider = storeProvider;
		this.gatewayProvider = gatewayProvider;
	}

	/**
	 * Arguments are passed by position in field order, so they must match the parameter order of
	 * ContentPresenter's constructor. Reordering the fields or the parameters on only one side
	 * would break the build, or swap arguments of the same type.
	 */
	@Override public Object get() {
		return new ContentPresenter(
				repositoryProvider.get(),
				useCaseProvider.get(),
				paramsProvider.get(),
				mapperProvider.get(),
				storeProvider.get(),
				gatewayProvider.get()
		);
	}
}
