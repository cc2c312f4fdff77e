/*
 * Acts as an in-memory event hub for transcript screens. Producers push transcript lists, a
 * loading flag and the selected transcript into separate Rx subjects. Observers subscribe with a
 * callback that runs on the Android main thread. The three private subjects are publish subjects,
 * so a subscriber sees only values sent after it subscribes. Each observe method returns the
 * Disposable, which the caller disposes to stop the callbacks.
 */
package app.di.textcontent

import app.content.TextContentDomain
import com.torrenix.app.flow.textcontent.TranscriptInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class TranscriptInteractorImpl : TranscriptInteractor, LessonCallback {

    private val currentTranscript: Subject<TextContentDomain> = PublishSubject.create()
    private val transcriptDataSubject: Subject<List<TextContentDomain>> = PublishSubject.create()
    private val transcriptStateSubject: Subject<Boolean> = PublishSubject.create()
    /**
     * A behavior subject, so a late subscriber still receives the last font size sent.
     */
    val changeFontSizeSubject: Subject<Int> = BehaviorSubject.create()
    val pagerDecoratorSubject: Subject<Boolean> = PublishSubject.create()
    val convertHtmlSubject: Subject<Int> = PublishSubject.create()

    override fun dispatchTranscriptData(textContents: List<TextContentDomain>) {
        transcriptDataSubject.onNext(textContents)
    }

    override fun observeTranscriptData(action: (List<TextContentDomain>) -> Unit): Disposable {
        return transcriptDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }
    }

    override fun dispatchTranscriptState(isLoading: Boolean) {
        transcriptStateSubject.onNext(isLoading)
    }

    fun observeTranscriptState(action: (Boolean) -> Unit): Disposable =
        transcriptStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { action(it) }

    fun dispatchCurrentTranscript(transcript: TextContentDomain) {
        currentTranscript.onNext(transcript)
    }

    override fun observeCurrentTranscript(action: (TextContentDomain) -> Unit): Disposable {
        return currentTranscript
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }
    }

}
