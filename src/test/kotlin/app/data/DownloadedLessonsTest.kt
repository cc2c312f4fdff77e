package app.data

import android.app.Application
import app.data.mapping.LessonListConverterMapper
import app.domain.usecase.LessonsInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored lessons the Downloads list shows, through the app's own repository and storage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadedLessonsTest {
    private val data = AppData()
    private val lessons = LessonsInteractor(data.lessons)

    private fun downloaded() = data.db.getLessonDao().getDownloadedLessons().map(LessonListConverterMapper(data.lessonStorage)).blockingGet()

    @Test
    fun downloadedLessonKeepsItsFlagThroughListLoadsAndFavourite() = offMainThread {
        val listed = lessons.fetchLessons(1, 1).blockingGet().lessons.first { it.audioContent != null }
        // marked as the audio download marks it: the stored lesson with its audio downloaded
        val stored = data.lessonStorage.loadById(listed.lessonId).blockingGet()
        stored.audioContent!!.isDownloaded = true
        data.lessonStorage.save(stored).blockingAwait()

        lessons.fetchLessons(1, 1).blockingGet()
        lessons.updateLesson(listed, true).blockingAwait()
        val shown = downloaded().single()
        assertEquals(listed.lessonId, shown.lessonId)
        assertTrue(shown.isLessonFavorite)
    }
}
