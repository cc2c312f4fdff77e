package app.di.content;

import app.di.provider.content.LessonDomainUseCase;
import app.di.provider.content.LessonsUseCase;
import app.di.provider.player.FilterState;
import app.di.provider.player.LessonListBuilder;
import app.di.tabs.FiltersDispatcher;
import app.domain.usecase.LessonsInteractor;

/**
 * Builds a new ContentPresenter from six providers and keeps no instance, so every get() returns a
 * fresh presenter.
 */
public final class ContentPresenterFactory implements u0.c.b {

	public final w0.a.a<FiltersDispatcher> repositoryProvider;
	public final w0.a.a<LessonsInteractor> useCaseProvider;
	public final w0.a.a<LessonListBuilder> paramsProvider;
	public final w0.a.a<FilterState> mapperProvider;
	public final w0.a.a<LessonDomainUseCase> storeProvider;
	public final w0.a.a<LessonsUseCase> gatewayProvider;

	public ContentPresenterFactory(
			w0.a.a<FiltersDispatcher> repositoryProvider,
			w0.a.a<LessonsInteractor> useCaseProvider,
			w0.a.a<LessonListBuilder> paramsProvider,
			w0.a.a<FilterState> mapperProvider,
			w0.a.a<LessonDomainUseCase> storeProvider,
			w0.a.a<LessonsUseCase> gatewayProvider
	) {
		this.repositoryProvider = repositoryProvider;
		this.useCaseProvider = useCaseProvider;
		this.paramsProvider = paramsProvider;
		this.mapperProvider = mapperProvider;
		this.storeProvider = storeProvider;
		this.gatewayProvider = gatewayProvider;
	}

	/**
	 * All six providers are resolved again on each call; argument order must follow the
	 * ContentPresenter constructor's parameter order.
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
