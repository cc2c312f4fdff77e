/*
 * Holds the current audio item and the playlist in BehaviorSubjects, so an observer that
 * subscribes late still receives the latest value. Observers get values on the main thread, and
 * stream failures are only logged.
 */
package app.di.flow

import app.content.AudioContentDetailsDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class AudioContentDispatcherImpl : AudioContentDispatcher {
    /**
     * Starts with an empty default item, so a new observer receives it at once, even before any
     * dispatchAudio.
     */
    override val currentAudio: Subject<AudioContentDetailsDomain> =
        BehaviorSubject.createDefault(AudioContentDetailsDomain())

    /**
     * No initial value: observers get nothing until the first dispatchPlaylist, then always the
     * latest list.
     */
    private val playlist: Subject<List<AudioContentDetailsDomain>> = BehaviorSubject.create();

    override fun dispatchPlaylist(list: List<AudioContentDetailsDomain>) {
        this.playlist.onNext(list)
    }

    override fun observePlaylist(action: (List<AudioContentDetailsDomain>) -> Unit): Disposable = playlist
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ action(it) },
            { throwable ->
                Timber.e("AudioContentDispatcher, observePlaylist failed: ${throwable.message}")
            })

    override fun dispatchAudio(audio: AudioContentDetailsDomain) {
        this.currentAudio.onNext(audio)
    }

    override fun observeAudio(action: (AudioContentDetailsDomain) -> Unit): Disposable {
        return currentAudio
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ action(it) },
                { throwable ->
                    Timber.e("AudioContentDispatcher, observeAudio failed: ${throwable.message}")
                })
    }
    /**
     * Also created without a default, so subscribers wait for the first reported state.
     */
    override val isAudioPlaying: Subject<Boolean> = BehaviorSubject.create()
}
