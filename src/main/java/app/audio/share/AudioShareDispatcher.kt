package app.audio.share

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Audio share Subject, used to pass the mode of audio share
 */

class AudioShareDispatcher : AudioShareSource {

    /**
     * A PublishSubject: subscribers receive only modes emitted after they subscribe, and nothing
     * is replayed.
     */
    val shareSubject: Subject<ShareMode> = PublishSubject.create()

}
