/*
 * Drives the audio navigation interactor with the app's real loaders and repositories over the
 * test content server, and records every track it hands to the player. The dispatcher object here
 * plays the audio screen's part: it records each dispatched track and feeds tracks and playlists
 * back into the navigation. start sets the category and lesson, loads the first page and the
 * lesson, then waits for the first track. Each check steps with nextTrack or loadPreviousLesson,
 * then polls until one more track has been played, idling the main looper so posted results get
 * delivered.
 */
package app.audio.navigation

import android.app.Application
import android.os.Looper
import app.content.AudioContentDetailsDomain
import app.content.usecase.AudioContentLoader
import app.data.AppData
import app.data.repository.AudioContentRepository
import app.di.flow.AudioContentDispatcher
import app.di.lessons.LessonInteractorImpl
import app.di.module.PageDirection
import app.domain.usecase.LessonViewedInteractor
import app.domain.usecase.LessonsInteractor
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Next and previous track through a lesson's parts and across the pages of its category, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioNavigationTest {
    private val data = AppData()

    /** What the player is handed, in order; the navigation hears each track as the audio screen joins it. */
    private val played = mutableListOf<AudioContentDetailsDomain>()
    /**
     * The dispatcher's methods read navigation only when they are called, after the navigation has
     * been built, so the two objects can refer to each other.
     */
    private val dispatcher = object : AudioContentDispatcher {
        override val currentAudio: Subject<AudioContentDetailsDomain> = BehaviorSubject.create()
        override val isAudioPlaying: Subject<Boolean> = BehaviorSubject.create()
        override fun dispatchPlaylist(list: List<AudioContentDetailsDomain>) = PlaylistUpdater(navigation).invoke(list)
        override fun observePlaylist(action: (List<AudioContentDetailsDomain>) -> Unit): Disposable = error("not used")
        override fun dispatchAudio(audio: AudioContentDetailsDomain) {
            played += audio
            // Recorded before the navigation handles the track, so awaitPlayed already sees it
            // while any follow-up work is still queued.
            AudioSelectionHandler(navigation).invoke(audio)
        }
        override fun observeAudio(action: (AudioContentDetailsDomain) -> Unit): Disposable = currentAudio.subscribe(action)
    }
    private val navigation: AudioNavigationInteractor = AudioNavigationInteractor(
        AudioContentLoader(AudioContentRepository(data.contentStorage), data.lessons), dispatcher,
        LessonsInteractor(data.lessons), LessonViewedInteractor(data.lessons), LessonInteractorImpl())

    private fun start(categoryId: Int, lessonId: Int) {
        navigation.currentCategoryId = categoryId
        navigation.currentLessonId = lessonId
        // Each start installs a new queue, which the wait below reads.
        navigation.navigationInsideCategoryDelegate = PlaybackQueue(1, lessonId)
        navigation.loadNextLessonWithFilter(categoryId, 1, PageDirection.CURRENT, false)
        navigation.loadLessons(lessonId, categoryId)
        // Waits first for the queue to hold the category page's lessons, then for the first track
        // to be played.
        await { (navigation.navigationInsideCategoryDelegate as PlaybackQueue).lessons.isNotEmpty() }
        awaitPlayed(1)
    }

    /**
     * count is the total number of tracks played so far, not an increment, and a playlist must
     * also have arrived.
     */
    private fun awaitPlayed(count: Int) = await { played.size >= count && navigation.playlist != null }

    /**
     * Polls for up to 20 seconds, idling the main looper so results posted there get delivered and
     * sleeping 10 ms so io threads can progress. On timeout it fails and lists the content ids
     * played so far.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "waited in vain after ${played.map { it.contentId }}" }
            Thread.sleep(10)
        }
        // One last idle delivers work posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for one more track than had been played before the call, and returns that track's
     * content id.
     */
    private fun next(): Int { navigation.nextTrack(); awaitPlayed(played.size + 1); return played.last().contentId }

    @Test
    fun nextGoesThroughTheLessonsPartsThenToTheNextLesson() {
        start(2, 201)
        assertEquals(listOf(2011), played.map { it.contentId })
        // Lesson 201 opens on part 2011. Three nextTrack calls give 2012 and 2013, then 2021,
        // which is the first part of lesson 202 once 201's parts run out.
        assertEquals(listOf(2012, 2013, 2021), List(3) { next() })
        assertEquals(202, navigation.currentLessonId)
    }

    @Test
    fun nextAndPreviousCrossThePagesOfTheCategory() {
        // The first track played is lesson 102's.
        start(1, 102)
        // Pages 2 and 3 hold no audio, so the next lesson with audio is the first page's first.
        assertEquals(1011, next())
        // The navigation's current lesson follows the track it crossed to.
        assertEquals(101, navigation.currentLessonId)
        // Going back from lesson 101 returns to lesson 102's first part, 1021, which is the third
        // track played in this test.
        navigation.loadPreviousLesson(1)
        awaitPlayed(3)
        assertEquals(1021, played.last().contentId)
    }
}
