/*
 * Creates an AudioContainerViewModel on each get() call in two steps. The constructor receives the
 * navigation interactor and the downloads item. Two more interactors are then assigned to public
 * BaseContentViewModel fields. This is the same constructor-then-field pattern BookContentFactory
 * uses, and the instance is returned only after both fields are filled.
 */
package app.di.flow;

import app.audio.navigation.AudioNavigationInteractor;
import app.base.BaseContentViewModel;
import app.di.lessons.LessonInteractor;
import app.domain.usecase.LessonViewedInteractor;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class AudioContainerFactory implements Factory {
    public final Provider<AudioNavigationInteractor> playerProvider;
    public final Provider<DownloadsItem> audioProvider;
    public final Provider<LessonViewedInteractor> cacheProvider;
    public final Provider<LessonInteractor> dbProvider;

    public AudioContainerFactory(Provider<AudioNavigationInteractor> playerProvider, Provider<DownloadsItem> audioProvider,
               Provider<LessonViewedInteractor> cacheProvider, Provider<LessonInteractor> dbProvider) {
        this.playerProvider = playerProvider;
        this.audioProvider = audioProvider;
        this.cacheProvider = cacheProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public Object get() {
        // playerProvider supplies the AudioNavigationInteractor and audioProvider supplies the
        // DownloadsItem, in constructor parameter order.
        BaseContentViewModel viewModel = new AudioContainerViewModel(playerProvider.get(), audioProvider.get());
        // Member injection of the base view model's fields
        viewModel.lessonViewsInteractor = cacheProvider.get();
        // cacheProvider fills lessonViewsInteractor and dbProvider fills lessonInteractor. Both
        // are set after construction, so the constructor cannot use them.
        viewModel.lessonInteractor = dbProvider.get();
        return viewModel;
    }
}
