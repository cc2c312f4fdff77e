/*
 * Creates a new TranscriptLoader on each get() call. It passes one instance from each of three
 * providers, in the order audio content dispatcher, download lesson interactor, connectivity loss
 * interactor. No fields are assigned after construction, unlike the factories that fill
 * BaseContentViewModel fields.
 */
package app.di.transcript;

import app.di.flow.AudioContentDispatcher;
import app.domain.usecase.ConnectivityLossInteractor;
import app.download.audio.DownloadLessonInteractor;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class TranscriptFactory implements Factory
{
    public final Provider<AudioContentDispatcher> audioContentDispatcher;
    public final Provider<DownloadLessonInteractor> downloadLessonInteractor;
    public final Provider<ConnectivityLossInteractor> connectivityLossInteractor;

    public TranscriptFactory(Provider<AudioContentDispatcher> audioContentDispatcher,
                             Provider<DownloadLessonInteractor> downloadLessonInteractor,
                             Provider<ConnectivityLossInteractor> connectivityLossInteractor)
    {
        this.audioContentDispatcher = audioContentDispatcher;
        this.downloadLessonInteractor = downloadLessonInteractor;
        this.connectivityLossInteractor = connectivityLossInteractor;
    }

    @Override
    public Object get()
    {
        // Reordering these arguments would break compilation only if the parameter types differ.
        // The three here are distinct types, so the compiler catches a swap.
        return new TranscriptLoader(audioContentDispatcher.get(), downloadLessonInteractor.get(), connectivityLossInteractor.get());
    }
}
