/*
 * Runs lesson content downloads one at a time, using a slot that holds a lesson id and a content
 * type. Each download call checks the slot and claims it, then hands the work to the audio or the
 * transcript interactor. It publishes in-progress, complete or error states on downloadState and
 * frees the slot when the stream ends. Progress from the audio, transcript or book source is
 * relayed into one shared subject and delivered on the main thread.
 */
package app.download.audio

import app.content.AudioContentDetailsDomain
import app.content.TextContentDomain
import app.download.DownloadCompleteEvent
import app.download.DownloadErrorEvent
import app.download.DownloadFileState
import app.download.DownloadInProgress
import app.download.DownloadableContentType
import app.download.rxfetch.CancelAllDownloadsCompletable
import app.error.AnotherDownloadInProgressError
import app.push.contracts.PushStrategy as LessonsRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DownloadLessonInteractor(
    private val lessonsRepository: LessonsRepository,
    private val downloadAudioWithTextContentInteractor: DownloadAudioWithTextContentInteractor,
    private val downloadTextContentInteractor: DownloadTextContentInteractor,
    val downloadBookInteractor: DownloadBookInteractor,
    private val cancelLessonDownloadUseCase: CancelLessonDownloadUseCase
) {

    /**
     * -1 marks the slot as free, and any other value is the lesson whose download holds it;
     * isDownloadPossible looks only at this field.
     */
    private var currentlyDownloadingLessonId: Int = -1
    /**
     * Null while the slot is free; it is compared in getLessonContentCurrentDownloadState and in
     * the observeState filter.
     */
    private var currentlyDownloadingContentType: DownloadableContentType? = null

    /**
     * A PublishSubject, so observers get only states emitted after they subscribe; a late observer
     * can call getLessonContentCurrentDownloadState for the current state.
     */
    var downloadState: Subject<DownloadFileState> = PublishSubject.create()
    /**
     * Shared by every progress observation, so an observer also sees values from sources piped in
     * by earlier calls that are not yet disposed.
     */
    private var downloadProgress: Subject<Int> = PublishSubject.create()

    fun observeDownloadState(action: (DownloadFileState) -> Unit): Disposable {
        return downloadState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action(it) },
                { timber.log.Timber.e("DownloadLessonInteractor, observeDownloadState failed: ${it.message}") }
            )
    }

    /**
     * Subscribes the chosen source so it pushes into downloadProgress, then returns a main-thread
     * subscription to downloadProgress; disposing that subscription also disposes the source
     * subscription.
     */
    fun observeDownloadLessonContentProgress(contentType: DownloadableContentType, action: (Int) -> Unit): Disposable {
        return when(contentType) {
            DownloadableContentType.AUDIO_ONLY_OR_WITH_TRANSCRIPTS -> downloadAudioWithTextContentInteractor.observeProgress { downloadProgress.onNext(it) }
            DownloadableContentType.TRANSCRIPTS_ONLY -> downloadTextContentInteractor.observeProgress { downloadProgress.onNext(it) }
            // Only the Int of each book progress pair is forwarded, and the String is dropped.
            DownloadableContentType.BOOK -> downloadBookInteractor.fileDownloadProgressSubject
                .subscribe { downloadProgress.onNext(it.first); }
        }.let {
            downloadProgress
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { it.dispose() }
                .subscribe(
                    { action(it) },
                    { timber.log.Timber.e("DownloadLessonInteractor, observeDownloadLessonContentProgress failed: ${it.message}") }
                )
        }
    }

    fun downloadLessonTextContent(transcripts: List<TextContentDomain>): Completable {
        // An empty list yields lessonId -1, so the slot keeps reading as free while this download
        // runs.
        val firstContent = if (transcripts.isNotEmpty()) transcripts.first() else null
        val lessonId =  firstContent?.lessonId ?: -1
        return when {
            // Fails without touching the slot when another download holds it, for example when
            // lesson 5 is running and lesson 8 is requested.
            !isDownloadPossible() -> Completable.error(AnotherDownloadInProgressError)
            else -> {
                // The slot is claimed as soon as this method is called, before anyone subscribes;
                // the dispose, complete and error hooks below release it.
                currentlyDownloadingLessonId = lessonId
                currentlyDownloadingContentType = DownloadableContentType.TRANSCRIPTS_ONLY
                downloadTextContentInteractor
                    .downloadAllLessonTranscripts(transcripts)
                    .doOnDispose { resetCurrentDownloadInfo() }
                    .doOnSubscribe {
                        downloadState.onNext(DownloadInProgress())
                    }
                    .doOnComplete {
                        downloadState.onNext(DownloadCompleteEvent.instance)
                        resetCurrentDownloadInfo()
                    }
                    .doOnError {
                        downloadState.onNext(DownloadErrorEvent.instance)
                        resetCurrentDownloadInfo()
                    }
            }
        }
    }

    /**
     * Follows the same flow as downloadLessonTextContent, but uses the audio and transcript
     * interactor and puts AUDIO_ONLY_OR_WITH_TRANSCRIPTS in the slot.
     */
    fun downloadLessonAudioWithTranscriptContent(audios: List<AudioContentDetailsDomain>): Completable {
        val firstContent = if (audios.isNotEmpty()) audios.first() else null
        val lessonId =  firstContent?.lessonId ?: -1
        return when {
            !isDownloadPossible() -> Completable.error(AnotherDownloadInProgressError)
            else -> {
                currentlyDownloadingLessonId = lessonId
                currentlyDownloadingContentType = DownloadableContentType.AUDIO_ONLY_OR_WITH_TRANSCRIPTS
                downloadAudioWithTextContentInteractor
                    .downloadAudioAndTextContentAndSaveToDb(audios)
                    .doOnDispose { resetCurrentDownloadInfo() }
                    .doOnSubscribe {
                        downloadState.onNext(DownloadInProgress())
                    }
                    .doOnComplete {
                        downloadState.onNext(DownloadCompleteEvent.instance)
                        resetCurrentDownloadInfo()
                    }
                    .doOnError {
                        downloadState.onNext(DownloadErrorEvent.instance)
                        resetCurrentDownloadInfo()
                    }
            }
        }
    }

    private fun isDownloadPossible() = currentlyDownloadingLessonId == -1

    /** The lesson as stored on the device. */
    private fun LessonsRepository.getLocalLesson(lessonId: Int) = storage.loadById(lessonId)

    // The two calls under the names the transcript screen uses.
    fun observeDownloadProgress(contentType: DownloadableContentType, action: (Int) -> Unit) =
        observeDownloadLessonContentProgress(contentType, action)

    fun downloadFile(audios: List<AudioContentDetailsDomain>) = downloadLessonAudioWithTranscriptContent(audios)

    // The download slot and streams under the names the book download code uses.
    var currentLessonId: Int
        get() = currentlyDownloadingLessonId
        set(value) { currentlyDownloadingLessonId = value }

    var currentDownloadType: DownloadableContentType?
        get() = currentlyDownloadingContentType
        set(value) { currentlyDownloadingContentType = value }

    fun canStartDownload() = isDownloadPossible()

    /**
     * Book progress always comes from the BOOK source and passes through the shared progress
     * subject.
     */
    fun observeProgress(action: (Int) -> Unit) =
        observeDownloadLessonContentProgress(DownloadableContentType.BOOK, action)

    /** The states while nothing or content of this type downloads, so another type's download is not shown. */
    fun observeState(contentType: DownloadableContentType, action: (DownloadFileState) -> Unit) =
        downloadState
            .filter { currentlyDownloadingContentType.let { it == null || it == contentType } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { action(it) },
                { timber.log.Timber.e("DownloadLessonInteractor, observeState failed: ${it.message}") }
            )

    fun getLessonContentCurrentDownloadState(
        lessonId: Int,
        contentTypeToDownload: DownloadableContentType
    ): Single<DownloadFileState> = when {
        // Both the id and the type must match; for example, a transcript query for lesson 7 while
        // its audio downloads goes to storage, where true availability maps to complete and false
        // to error.
        currentlyDownloadingLessonId == lessonId && contentTypeToDownload == currentlyDownloadingContentType -> Single.just(DownloadInProgress())
        else -> lessonsRepository.getLocalLesson(lessonId)
            .map(DownloadAvailabilityMapper(contentTypeToDownload))
            .map(DownloadStateMapper)
    }

    /**
     * Frees the slot; it is public, so callers outside this class can release it as well.
     */
    fun resetCurrentDownloadInfo() {
        currentlyDownloadingLessonId = -1
        currentlyDownloadingContentType = null
    }

    fun cancelDownload(lessonId: Int): Completable {
        // The cleared folder is keyed by the lesson id as a string, so 12 becomes "12".
        val contentId = lessonId.toString()
        // The steps run in order through andThen: stop the fetches through the fetch client, clear
        // the lesson's folder, then publish and reset; an error in any step skips the rest and
        // leaves the slot unchanged.
        return Completable.create(CancelAllDownloadsCompletable(cancelLessonDownloadUseCase.fileFetcher))
            .andThen(Completable.fromCallable { cancelLessonDownloadUseCase.fileUtils.clearLessonDownloadsFolder(contentId) })
            // Publishes the reset state, then completes.
            .andThen(Completable.fromAction {
                // An error event stands for the cancelled download and is emitted before the
                // reset, for the same filter reason as in the download hooks.
                downloadState.onNext(DownloadErrorEvent.instance)
                resetCurrentDownloadInfo()
            })
    }

}
