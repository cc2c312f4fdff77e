package app.di.musicscore;

import app.base.BaseContentViewModel;
import app.content.usecase.LessonsRepositoryHolder;
import app.di.lessons.LessonsDependencies;
import app.domain.usecase.LessonViewedInteractor;

public final class MusicScorePresenterFactory implements u0.c.b {

    public final w0.a.a<LessonsRepositoryHolder> viewProvider;
    public final w0.a.a<LessonViewedInteractor> useCaseProvider;
    public final w0.a.a<LessonsDependencies> repositoryProvider;

    public MusicScorePresenterFactory(
            w0.a.a<LessonsRepositoryHolder> viewProvider,
            w0.a.a<LessonViewedInteractor> useCaseProvider,
            w0.a.a<LessonsDependencies> repositoryProvider
    ) {
        this.viewProvider = viewProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Only the holder goes to the constructor; both interactors are assigned afterwards, so
        // the constructor must not depend on them.
        BaseContentViewModel viewModel = new MusicScoreViewModel(viewProvider.get());
        viewModel.lessonViewsInteractor = useCaseProvider.get();
        viewModel.lessonInteractor = repositoryProvider.get();
        // A new view model is built and wired on every call.
        return viewModel;
    }
}
