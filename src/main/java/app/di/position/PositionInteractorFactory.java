/*
 * Hands out the ReaderEventBus from its provider as it is, with no wrapping and no construction;
 * the only work is a null check that names the value readPositionInteractor.
 */
package app.di.position;

import app.di.module.ReaderEventBus;

import app.inject.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PositionInteractorFactory implements Factory {
    /**
     * Whatever the field name suggests, this provider yields the ReaderEventBus that get() returns
     * directly.
     */
    public final Provider<ReaderEventBus> interactorProvider;

    public PositionInteractorFactory(Provider<ReaderEventBus> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        ReaderEventBus readerEventBus = interactorProvider.get();
        if (readerEventBus == null) {
            Intrinsics.checkParameterIsNotNull(readerEventBus, "readPositionInteractor");
            throw null;
        }
        Preconditions.checkNotNull(readerEventBus, "Cannot return null from a non-@Nullable @Provides method");
        return readerEventBus;
    }
}
