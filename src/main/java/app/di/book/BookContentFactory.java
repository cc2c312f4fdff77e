/*
 * Creates a BookContentViewModel on each get() call in two steps. First, five providers feed its
 * constructor. Then two more providers fill public fields declared on BaseContentViewModel. The
 * local variable is typed as the base class so those field assignments compile against it. The
 * object is returned only after both fields are set, so callers receive it fully populated.
 */
package app.di.book;

import app.base.BaseContentViewModel;
import app.content.usecase.LessonRepositoryPair;
import app.di.lessons.LessonInteractor;
import app.domain.usecase.ConnectivityLossInteractor;
import app.domain.usecase.LessonViewedInteractor;
import app.download.audio.DownloadFileInteractor;
import app.download.audio.DownloadListener;
import app.download.audio.DownloadLessonInteractor;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class BookContentFactory implements Factory {
    public final Provider<LessonRepositoryPair> lessonRepositoryPair;
    public final Provider<DownloadFileInteractor> downloadFileUseCase;
    public final Provider<DownloadListener> downloadListener;
    public final Provider<DownloadLessonInteractor> downloadLessonInteractor;
    public final Provider<ConnectivityLossInteractor> connectivityLossInteractor;
    public final Provider<LessonViewedInteractor> lessonViewsInteractor;
    public final Provider<LessonInteractor> lessonsDependency;

    public BookContentFactory(Provider<LessonRepositoryPair> lessonRepositoryPair,
                              Provider<DownloadFileInteractor> downloadFileUseCase,
                              Provider<DownloadListener> downloadListener,
                              Provider<DownloadLessonInteractor> downloadLessonInteractor,
                              Provider<ConnectivityLossInteractor> connectivityLossInteractor,
                              Provider<LessonViewedInteractor> lessonViewsInteractor,
                              Provider<LessonInteractor> lessonsDependency)
    {
        this.lessonRepositoryPair = lessonRepositoryPair;
        this.downloadFileUseCase = downloadFileUseCase;
        this.downloadListener = downloadListener;
        this.downloadLessonInteractor = downloadLessonInteractor;
        this.connectivityLossInteractor = connectivityLossInteractor;
        this.lessonViewsInteractor = lessonViewsInteractor;
        this.lessonsDependency = lessonsDependency;
    }

    @Override
    public Object get()
    {
        // Only the first five providers go to the constructor, in field declaration order.
        // lessonViewsInteractor and lessonsDependency are not passed in; their values reach the
        // base class by field assignment below.
        BaseContentViewModel instance = new BookContentViewModel(lessonRepositoryPair.get(), downloadFileUseCase.get(),
                downloadListener.get(), downloadLessonInteractor.get(), connectivityLossInteractor.get());
        // Member injection of the base view model's fields
        instance.lessonViewsInteractor = lessonViewsInteractor.get();
        // lessonsDependency backs the lessonInteractor field. Both assignments run after the
        // BookContentViewModel constructor returns, so constructor code cannot rely on either
        // field.
        instance.lessonInteractor = lessonsDependency.get();
        return instance;
    }
}
