package app.di.position;

import app.di.module.ReaderEventBus;

import app.inject.internal.Factory;

import h.j.a.b.i1.e;

import javax.inject.Provider;

import z.b0.c.i;

public final class PositionInteractorFactory implements Factory {
    public final Provider<ReaderEventBus> interactorProvider;

    public PositionInteractorFactory(Provider<ReaderEventBus> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        ReaderEventBus readerEventBus = interactorProvider.get();
        // A null from the provider ends in throw null, a NullPointerException; the call before it
        // is given the missing parameter's name.
        if (readerEventBus == null) {
            i.a("readPositionInteractor");
            throw null;
        }
        e.b(readerEventBus, "Cannot return null from a non-@Nullable @Provides method");
        return readerEventBus;
    }
}
