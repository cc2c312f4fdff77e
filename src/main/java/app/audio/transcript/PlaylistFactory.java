/*
 * Assembles an AudioTranscriptViewModel from seven injected dependencies. The class holds only
 * providers, so each dependency is resolved when get() runs, not when the factory is built. get()
 * is typed Object to satisfy the Factory interface it implements, so whoever calls it must cast
 * the result. Each of the seven fields is final and assigned exactly once in the constructor.
 */
package app.audio.transcript;

import app.content.usecase.ContentFetcher;
import app.content.usecase.LessonRepositories;
import app.di.flow.AudioContentDispatcher;
import app.di.textcontent.LessonCallback;
import com.torrenix.app.flow.textcontent.TranscriptInteractor;
import app.domain.usecase.ConnectivityLossInteractor;
import app.download.audio.DownloadLessonInteractor;
import app.flow.downloads.DownloadsItem;
import app.inject.internal.Factory;
import javax.inject.Provider;

/**
 * get() returns a new AudioTranscriptViewModel on every call. Each of the seven providers is queried
 * once per call.
 */
public final class PlaylistFactory implements Factory
{
    public final Provider<AudioContentDispatcher> audioContentDispatcher;
    public final Provider<LessonRepositories> lessonRepositories;
    /**
     * Declared as a LessonCallback provider, but get() casts its value to TranscriptInteractor.
     * The instance bound here must therefore also implement TranscriptInteractor, or get() throws
     * ClassCastException.
     */
    public final Provider<LessonCallback> lessonCallback;
    public final Provider<ContentFetcher> contentFetcher;
    public final Provider<ConnectivityLossInteractor> connectivityLossInteractor;
    public final Provider<DownloadLessonInteractor> downloadLessonInteractor;
    public final Provider<DownloadsItem> downloadsItem;

    public PlaylistFactory(Provider<AudioContentDispatcher> audioContentDispatcher,
                           Provider<LessonRepositories> lessonRepositories,
                           Provider<LessonCallback> lessonCallback, Provider<ContentFetcher> contentFetcher,
                           Provider<ConnectivityLossInteractor> connectivityLossInteractor,
                           Provider<DownloadLessonInteractor> downloadLessonInteractor,
                           Provider<DownloadsItem> downloadsItem)
    {
        this.audioContentDispatcher = audioContentDispatcher;
        this.lessonRepositories = lessonRepositories;
        this.lessonCallback = lessonCallback;
        this.contentFetcher = contentFetcher;
        this.connectivityLossInteractor = connectivityLossInteractor;
        this.downloadLessonInteractor = downloadLessonInteractor;
        this.downloadsItem = downloadsItem;
    }

    /**
     * The TranscriptInteractor cast is applied right after lessonCallback.get() and before
     * contentFetcher.get(). A wrongly bound callback therefore fails after audioContentDispatcher
     * and lessonRepositories have already been queried, and before the remaining four providers
     * run.
     */
    @Override
    public Object get()
    {
        // Arguments are fetched left to right and must match the AudioTranscriptViewModel constructor
        // order. Adding a dependency means a new field, a constructor parameter and a slot here.
        return new AudioTranscriptViewModel(audioContentDispatcher.get(), lessonRepositories.get(), (TranscriptInteractor) lessonCallback.get(),
                contentFetcher.get(), connectivityLossInteractor.get(), downloadLessonInteractor.get(), downloadsItem.get());
    }
}
