/*
 * Creates a new FeaturedPresenter on each get call from five stored providers. The providers
 * supply a FeaturedInteractor, a DeviceDataInteractor, an AudioContentDispatcher, a DownloadsItem
 * and a LessonDomainUseCase. The constructor only stores the providers; each is asked once per get
 * call.
 */
package app.flow.featured;

import app.di.flow.AudioContentDispatcher;
import app.di.provider.content.LessonDomainUseCase;
import app.domain.usecase.DeviceDataInteractor;
import app.domain.usecase.FeaturedInteractor;
import app.flow.downloads.DownloadsItem;

public final class FeaturedPresenterFactory implements app.inject.internal.Factory {

	public final javax.inject.Provider<FeaturedInteractor> presenterProvider;
	public final javax.inject.Provider<DeviceDataInteractor> repositoryProvider;
	public final javax.inject.Provider<AudioContentDispatcher> dataProvider;
	public final javax.inject.Provider<DownloadsItem> sortProvider;
	public final javax.inject.Provider<LessonDomainUseCase> mapperProvider;

	public FeaturedPresenterFactory(
			javax.inject.Provider<FeaturedInteractor> presenterProvider,
			javax.inject.Provider<DeviceDataInteractor> repositoryProvider,
			javax.inject.Provider<AudioContentDispatcher> dataProvider,
			javax.inject.Provider<DownloadsItem> sortProvider,
			javax.inject.Provider<LessonDomainUseCase> mapperProvider
	) {
		this.presenterProvider = presenterProvider;
		this.repositoryProvider = repositoryProvider;
		this.dataProvider = dataProvider;
		this.sortProvider = sortProvider;
		this.mapperProvider = mapperProvider;
	}

	/**
	 * Arguments are passed by position in field order, so they must line up with the parameter
	 * order of FeaturedPresenter's constructor. Whether two presenters share dependency instances
	 * depends on each provider's scope.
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
