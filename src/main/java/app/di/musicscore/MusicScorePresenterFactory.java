/*
 * Creates a new MusicScoreViewModel on each get call. The LessonsRepositoryHolder is passed to its
 * constructor, and the two interactors are then assigned to fields it inherits from
 * BaseContentViewModel.
 */
package app.di.musicscore;

import app.base.BaseContentViewModel;
import app.content.usecase.LessonsRepositoryHolder;
import app.di.lessons.LessonInteractor;
import app.domain.usecase.LessonViewedInteractor;

public final class MusicScorePresenterFactory implements app.inject.internal.Factory {

    public final javax.inject.Provider<LessonsRepositoryHolder> viewProvider;
    public final javax.inject.Provider<LessonViewedInteractor> useCaseProvider;
    public final javax.inject.Provider<LessonInteractor> repositoryProvider;

    public MusicScorePresenterFactory(
            javax.inject.Provider<LessonsRepositoryHolder> viewProvider,
            javax.inject.Provider<LessonViewedInteractor> useCaseProvider,
            javax.inject.Provider<LessonInteractor> repositoryProvider
    ) {
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Declaring the variable as BaseContentViewModel gives access to the inherited interactor
        // fields assigned below.
        BaseContentViewModel viewModel = new MusicScoreViewModel(viewProvider.get());
        // These fields are set after construction, so the view model's constructor cannot use
        // them. The view model is complete only once get returns.
        viewModel.lessonViewsInteractor = useCaseProvider.get();
        viewModel.lessonInteractor = repositoryProvider.get();
        return viewModel;
    }
}
