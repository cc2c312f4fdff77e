/*
 * Produces a new CategoriesViewModel on each get() call from three providers. They are queried
 * once per call, in the order repository interactor, audio content dispatcher, downloads item,
 * which must match the view model's constructor parameters. Because the dependencies are held as
 * providers, nothing is resolved until get() runs.
 */
package app.di.categories;

import app.di.flow.AudioContentDispatcher;
import app.domain.usecase.RepositoryInteractor;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class CategoryListFactory implements Factory
{
    public final Provider<RepositoryInteractor> repositoryInteractor;
    public final Provider<AudioContentDispatcher> audioContentDispatcher;
    public final Provider<DownloadsItem> downloadsItem;

    public CategoryListFactory(Provider<RepositoryInteractor> repositoryInteractor,
                               Provider<AudioContentDispatcher> audioContentDispatcher,
                               Provider<DownloadsItem> downloadsItem)
    {
        this.repositoryInteractor = repositoryInteractor;
        this.audioContentDispatcher = audioContentDispatcher;
        this.downloadsItem = downloadsItem;
    }

    @Override
    public Object get() {
        return new CategoriesViewModel(repositoryInteractor.get(), audioContentDispatcher.get(), downloadsItem.get());
    }
}
