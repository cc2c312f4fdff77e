/*
 * Moves audio playback through the lessons of a category: within the loaded playlist first, then
 * to neighbouring lessons held in a PlaybackQueue, and on to further result pages when a page
 * holds no lesson with audio. A lesson's audio comes from zipping a repository call with the
 * stored audio contents; the result is merged by AudioLocalDataMerger and passed to
 * AudioLoadedHandler. Single tracks pass through saveTrackAndDispatch, which stamps the page and
 * category on the track before dispatching it. Every Rx chain is added to subscriptionsDelegate
 * and reports its errors to errorHandleDelegate.
 */
package app.audio.navigation

import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import app.content.AudioContentDetailsDomain
import app.content.mapping.LessonsDomain
import app.content.storage.ConvertItemListFunction
import app.content.storage.ContentStorageImpl
import app.content.usecase.AudioContentLoader
import app.content.usecase.AudioLocalDataMerger
import app.content.usecase.AudioModelExtractor
import app.data.repository.AudioContentRepository
import app.data.repository.LessonsRepositoryImpl
import app.di.flow.AudioContentDispatcher
import app.di.lessons.LessonInteractor
import app.di.module.PageDirection
import io.reactivex.disposables.CompositeDisposable
import app.domain.usecase.LessonViewedInteractor
import app.domain.usecase.LessonsInteractor
import app.errors.ErrorHandler
import app.util.rx.async
import app.util.rx.disposedBy
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

/**
 * The loader is cast inside loadLessons to reach its repositories, so it must expose a
 * LessonsRepositoryImpl and an AudioContentRepository whose storage is a ContentStorageImpl, or
 * loading throws ClassCastException.
 */
class AudioNavigationInteractor(
    private val audioContentInteractor: AudioContentLoader,
    val audioContentDispatcher: AudioContentDispatcher,
    private val getLessonsInteractor: LessonsInteractor,
    val lessonViewsInteractor: LessonViewedInteractor,
    val lessonInteractor: LessonInteractor
) {

    /** The chosen track. */
    val connectionErrorSubject = PublishSubject.create<AudioContentDetailsDomain>()

    /**
     * Taken from the PlaybackQueue whenever a neighbouring lesson is chosen, then passed to
     * loadLessons.
     */
    @Volatile
    var currentLessonId: Int = 0
    /**
     * Read by nextTrack and observeAudioTrack; while it stays 0, loadNextLessonWithFilter skips
     * fetching and falls into its offline branch.
     */
    var currentCategoryId: Int = 0
    /** Whether the screen waits for a track: true on a lost connection, false once one loads. */
    val currentAudioTrackSubject = PublishSubject.create<Boolean>()
    /**
     * Emits true when a lesson load is subscribed and false in doFinally, so false also follows an
     * error or a disposal.
     */
    val loadingSubject = PublishSubject.create<Boolean>()
    /**
     * Kept for the object's lifetime; unsubscribe clears it rather than disposing it, so later
     * loads can still be added.
     */
    val subscriptionsDelegate by lazy { CompositeDisposable() }

    /**
     * Parts of the current lesson; while null, nextTrack always moves on to the next lesson.
     */
    var playlist: List<AudioContentDetailsDomain>? = null

    /**
     * When not null this must be a PlaybackQueue, because every navigation method casts it and a
     * different PlaybackItem would throw ClassCastException.
     */
    var navigationInsideCategoryDelegate: PlaybackItem? = null
    val errorHandleDelegate: ErrorHandler by lazy { ErrorHandler() }
    var currentAudioTrack: AudioContentDetailsDomain? = null

    /**
     * With a three-item playlist and currentPlaylistIndex 1, the item at index 2 is loaded; at
     * index 2 the check 2 < 2 fails and the next lesson is loaded instead.
     */
    fun nextTrack()  = when {
        playlist != null -> when {
            currentPlaylistIndex < checkNotNull(playlist).size - 1 -> observeAudioTrack(checkNotNull(playlist)[currentPlaylistIndex + 1])
            else -> loadNextLesson(currentCategoryId)
        }
        else -> loadNextLesson(currentCategoryId)
    }

    @Volatile
    var pendingRequestCount: Int = 0
    /**
     * Syncs the index with the track's indexInPlaylist so that nextTrack continues from it, and
     * publishes the track before storing it.
     */
    fun updateCurrentTrack(audioContentDetailsDomain: AudioContentDetailsDomain) {
        currentPlaylistIndex = audioContentDetailsDomain.indexInPlaylist
        connectionErrorSubject.onNext(audioContentDetailsDomain)
        currentAudioTrack = audioContentDetailsDomain
    }

    /**
     * Used as the default filter whenever loadNextLessonWithFilter pages through results.
     */
    var filter: Filter? = null

    /**
     * Positions the queue on a freshly fetched page and optionally starts that lesson's audio; a
     * page without audio makes it fetch the adjacent page in the same direction, repeating until
     * audio is found.
     */
    fun applyPlaylistNavigation(lessonsDomain: LessonsDomain,
                                        categoryId: Int,
                                        paginationPage: Int,
                                        pageDirection: PageDirection,
                                        initAudioPlayIfFound: Boolean) {
        // Null when the list is null or empty, or when no lesson on the page has audio content.
        val lessons = lessonsDomain.lessons.takeIf { !it.isNullOrEmpty() && it.any { lesson -> lesson.hasAudioContent() } }

        if (lessons != null) {

            // The page count from the metadata is stored on the queue as totalPages.
            val limit = lessonsDomain.lessonsMetaData.getPageCount()
            val playbackDelegate = navigationInsideCategoryDelegate
            if (playbackDelegate != null) {
                playbackDelegate as PlaybackQueue
                playbackDelegate.totalPages = limit
                playbackDelegate.lessons = lessons
                // -1 and the list size place the cursor before the first or after the last lesson
                val index = when (pageDirection) {
                    PageDirection.NEXT -> -1
                    PageDirection.PREVIOUS -> playbackDelegate.lessons.size
                    PageDirection.CURRENT -> {
                        // If the queue's lesson is not on this page, the cursor falls back to the
                        // first lesson.
                        val foundIndex = playbackDelegate.lessons.indexOfFirst { it.lessonId == playbackDelegate.lessonId }
                        if (foundIndex != -1) foundIndex else 0
                    }
                }
                playbackDelegate.currentIndex = index
                // For NEXT and PREVIOUS, the queue's next() or previous() steps off the boundary
                // cursor; for CURRENT, the lesson at the found index is taken directly.
                currentLessonId = when (index) {
                    -1 -> playbackDelegate.next()
                    playbackDelegate.lessons.size -> playbackDelegate.previous()
                    else -> playbackDelegate.lessons[playbackDelegate.currentIndex]
                }.lessonId

                // Without this flag only the queue position changes and nothing is loaded.
                if (initAudioPlayIfFound) {
                    loadLessons(currentLessonId, categoryId)
                }

                // Set after loadLessons has been started, but before its asynchronous result
                // reaches saveTrackAndDispatch, which reads this page.
                playbackDelegate.currentPage = paginationPage
            }

        } else {
            val playbackDelegate = navigationInsideCategoryDelegate
            if (playbackDelegate != null) {
                // CURRENT on a page without audio does nothing; only NEXT and PREVIOUS fetch
                // another page.
                if (pageDirection == PageDirection.NEXT) {
                    var targetIndex = (playbackDelegate as PlaybackQueue).nextIndex()
                    // The page is recorded before the fetch, so a dispatch that runs meanwhile
                    // already sees the target page.
                    playbackDelegate.currentPage = targetIndex
                    loadNextLessonWithFilter(categoryId, targetIndex, PageDirection.NEXT, true)
                } else if (pageDirection == PageDirection.PREVIOUS) {
                    val targetIndex = (playbackDelegate as PlaybackQueue).previousIndex()
                    playbackDelegate.currentPage = targetIndex
                    loadNextLessonWithFilter(categoryId, targetIndex, PageDirection.PREVIOUS, true)
                }
            }
        }
    }

    var currentPlaylistIndex = 1

    /** Set while the screen switches to offline mode; the next chosen track is loaded again. */
    var isLoading = false


    /**
     * Takes the queue's previous lesson if any earlier lesson on the page has audio; otherwise it
     * fetches the previous page with playback enabled.
     */
    fun loadPreviousLesson(categoryId: Int) {
        val playbackDelegate = navigationInsideCategoryDelegate as PlaybackQueue? ?: return
        val found = playbackDelegate.lessons.filterIndexed { index, lesson ->
            index < playbackDelegate.currentIndex && lesson.hasAudioContent()
        }

        if (found.isNotEmpty()) {
            currentLessonId = playbackDelegate.previous().lessonId
            loadLessons(currentLessonId, categoryId)
        }
        else {
            loadNextLessonWithFilter(categoryId, playbackDelegate.previousIndex(), PageDirection.PREVIOUS, true)
        }

    }
    /**
     * Mirrors loadPreviousLesson, looking at lessons after the cursor and fetching the next page
     * when none of them has audio.
     */
    fun loadNextLesson(categoryId: Int) {
        val playbackDelegate = navigationInsideCategoryDelegate as PlaybackQueue? ?: return
        val found = playbackDelegate.lessons.filterIndexed { index, lesson ->
            index > playbackDelegate.currentIndex && lesson.hasAudioContent()
        }

        if (found.isNotEmpty()) {
            currentLessonId = playbackDelegate.next().lessonId
            loadLessons(currentLessonId, categoryId)
        }
        else {
            loadNextLessonWithFilter(categoryId, playbackDelegate.nextIndex(), PageDirection.NEXT, true)
        }
    }


    /**
     * Loads a single track's details and dispatches it under currentCategoryId.
     */
    fun observeAudioTrack(detailsDomain: AudioContentDetailsDomain) {
        audioContentInteractor.loadAudio(detailsDomain)
            .async()
            .subscribeBy(onError = { errorHandleDelegate.handleError(it) }, onSuccess = { saveTrackAndDispatch(it, currentCategoryId) })
            .disposedBy(subscriptionsDelegate)
    }

    /**
     * The mode defaults to lessonDisplayMode as it is at call time, and OFFLINE is passed on to
     * both the repository and the merger.
     */
    fun loadLessons(lessonId: Int, categoryId: Int, mode: LessonDisplayMode = lessonDisplayMode) {

        val isOfflineMode = mode == LessonDisplayMode.OFFLINE
        // If the extractor returns null, checkNotNull throws IllegalStateException, which reaches
        // the error handler through the zipped stream.
        val lessonsFromFlavor = (audioContentInteractor.lessonsRepository as LessonsRepositoryImpl)
            .getLessonAudioContent(lessonId, isOfflineMode)
            .map { checkNotNull(AudioModelExtractor().apply(it)) }

        val contentStorage = (audioContentInteractor.contentRepository as AudioContentRepository)
            .storage as ContentStorageImpl
        // A database failure is replaced by a single placeholder item with id -1 for this lesson,
        // so the zip can still emit.
        val audioContentFromDb = contentStorage.dao.getAudioContentsByLessonId(lessonId)
            .map(ConvertItemListFunction(contentStorage))
            .onErrorResumeNext(Single.just(listOf(AudioContentDetailsDomain(-1, lessonId))))
        // Emits only when both sources succeed; an error from the repository side ends the chain
        // in the error handler.
        val observable = lessonsFromFlavor.zipWith(audioContentFromDb, AudioLocalDataMerger(isOfflineMode))
            .doOnSubscribe {
                loadingSubject.onNext(true)
            }
            .doFinally {
                loadingSubject.onNext(false)
            }
        observable
            // The lesson's first part is dispatched, then its parts as the playlist.
            .async().subscribeBy({ errorHandleDelegate.handleError(it) }, AudioLoadedHandler(this, categoryId))
            .disposedBy(subscriptionsDelegate)
    }

    fun loadNextLessonWithFilter(categoryId: Int,
                                         paginationPage: Int,
                                         pageDirection: PageDirection,
                                         initAudioPlayIfFound: Boolean,
                                         filter: Filter? = this.filter) {
        // A category of 0 means there is nothing to fetch, so only the offline replay below can
        // run.
        if (categoryId != 0) {
            getLessonsInteractor.fetchLessons(categoryId, paginationPage, filter = filter)
                    .async()
                    .subscribeBy (
                        onError = { errorHandleDelegate.handleError(it) },
                        onSuccess = {
                            applyPlaylistNavigation(
                                it,
                                categoryId,
                                paginationPage,
                                pageDirection,
                                initAudioPlayIfFound
                            )
                        }
                    )
                .disposedBy(subscriptionsDelegate)
        }
        else {
            // Offline and moving forward, this replays the playlist's first item, or the current
            // track when the playlist is empty; any other case does nothing.
            if (lessonDisplayMode == LessonDisplayMode.OFFLINE && pageDirection == PageDirection.NEXT) {
                if (!playlist.isNullOrEmpty()) {
                    playlist?.firstOrNull()?.let {
                        observeAudioTrack(it)
                    }
                } else {
                    currentAudioTrack?.let {
                        observeAudioTrack(it)
                    }
                }
            }
        }
    }

    /**
     * Read as the default mode of loadLessons and by the offline branch of
     * loadNextLessonWithFilter.
     */
    var lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY

    /** Drops the loads and registrations still running; the interactor stays usable. */
    fun unsubscribe() = subscriptionsDelegate.clear()

    fun saveTrackAndDispatch(audioContentDetailsDomain: AudioContentDetailsDomain, categoryId: Int) {
        // Falls back to page 1 when no queue is set; the passed object is modified in place before
        // it is dispatched.
        val pageCount = (navigationInsideCategoryDelegate as PlaybackQueue?)?.currentPage ?: 1
        audioContentDetailsDomain.paginationPage = pageCount
        audioContentDetailsDomain.categoryId = categoryId

        audioContentDispatcher.dispatchAudio(audioContentDetailsDomain)
    }
}
