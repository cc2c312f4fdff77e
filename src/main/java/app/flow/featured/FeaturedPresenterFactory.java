package app.flow.featured;

import app.di.flow.AudioContentDispatcher;
import app.di.provider.content.LessonDomainUseCase;
import app.domain.usecase.DeviceDataInteractor;
import app.domain.usecase.FeaturedInteractor;
import app.flow.downloads.DownloadsItem;

/**
 * Holds five providers and builds a new FeaturedPresenter on each get(); nothing is cached between
 * calls.
 */
public final class FeaturedPresenterFactory implements u0.c.b {

	public final w0.a.a<FeaturedInteractor> presenterProvider;
	public final w0.a.a<DeviceDataInteractor> repositoryProvider;
	public final w0.a.a<AudioContentDispatcher> dataProvider;
	public final w0.a.a<DownloadsItem> sortProvider;
	public final w0.a.a<LessonDomainUseCase> mapperProvider;

	public FeaturedPresenterFactory(
			w0.a.a<FeaturedInteractor> presenterProvider,
			w0.a.a<DeviceDataInteractor> repositoryProvider,
			w0.a.a<AudioContentDispatcher> dataProvider,
			w0.a.a<DownloadsItem> sortProvider,
			w0.a.a<LessonDomainUseCase> mapperProvider
	) {
		this.presenterProvider = presenterProvider;
		this.repositoryProvider = repositoryProvider;
		this.dataProvider = dataProvider;
		this.sortProvider = sortProvider;
		this.mapperProvider = mapperProvider;
	}

	/**
	 * Providers are resolved only here, per call; argument order must match the FeaturedPresenter
	 * constructor's parameter order.
	 */
	@Override public Object get() {
		return new FeaturedPresenter(
				presenterProvider.get(),
				repositoryProvider.get(),
				dataProvider.get(),
				sortProvider.get(),
				mapperProvider.get()
		);
	}
}
