/*
 * Creates a Presenter from a lessons interactor, a filters dispatcher and push dependencies, each
 * drawn from its own provider.
 */
package app.downloads.ui;

import app.domain.usecase.LessonsInteractor;
import app.domain.usecase.PushDependencies;
import app.di.tabs.FiltersDispatcher;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    public final Provider<PushDependencies> analytics;
    public final Provider<LessonsInteractor> interactor;
    public final Provider<FiltersDispatcher> router;

    public PresenterFactory(Provider<LessonsInteractor> interactor, Provider<FiltersDispatcher> router,
            Provider<PushDependencies> analytics) {
        this.interactor = interactor;
        this.router = router;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        // Unlike the network factories, this runs no null checks; it makes a new Presenter on
        // every call, resolving the arguments in the order interactor, router, analytics.
        return new Presenter(interactor.get(), router.get(), analytics.get());
    }
}
