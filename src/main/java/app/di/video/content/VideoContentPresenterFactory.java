/*
 * Produces a new VideoContentViewModel on each get call. The ContentRepositoryHolder goes to its
 * constructor, and the two interactors are then assigned to fields inherited from
 * BaseContentViewModel. Instances can be built either with the constructor or with the static
 * create method.
 */
package app.di.video.content;

import app.base.BaseContentViewModel;
import app.content.usecase.ContentRepositoryHolder;
import app.di.lessons.LessonInteractor;
import app.domain.usecase.LessonViewedInteractor;

public final class VideoContentPresenterFactory implements app.inject.internal.Factory {

	public final javax.inject.Provider<ContentRepositoryHolder> viewProvider;
	public final javax.inject.Provider<LessonViewedInteractor> useCaseProvider;
	public final javax.inject.Provider<LessonInteractor> repositoryProvider;

	public VideoContentPresenterFactory(
			javax.inject.Provider<ContentRepositoryHolder> viewProvider,
			javax.inject.Provider<LessonViewedInteractor> useCaseProvider,
			javax.inject.Provider<LessonInteractor> repositoryProvider
	) {
		this.viewProvider = viewProvider;
		this.useCaseProvider = useCaseProvider;
		this.repositoryProvider = repositoryProvider;
	}

	/**
	 * Static helper that only forwards its three providers to the constructor, in the same order.
	 */
	public static VideoContentPresenterFactory create(javax.inject.Provider<ContentRepositoryHolder> viewProvider,
													  javax.inject.Provider<LessonViewedInteractor> useCaseProvider,
													  javax.inject.Provider<LessonInteractor> repositoryProvider
	){
		return new VideoContentPresenterFactory(
				viewProvider,
				useCaseProvider,
				repositoryProvider
		);
	}

	@Override public Object get() {
		// Declaring the variable as BaseContentViewModel gives access to the inherited interactor
		// fields assigned next.
		BaseContentViewModel viewModel = new VideoContentViewModel(
				viewProvider.get()
		);
		// These fields are set after construction, so the view model's constructor cannot rely on
		// them. Callers get a fully wired instance only from get.
		viewModel.lessonViewsInteractor = useCaseProvider.get();
		viewModel.lessonInteractor = repositoryProvider.get();
		return viewModel;
	}
}
