/*
 * Exercises the Room database directly: the lesson, content and setting DAOs round-trip rows, and
 * an error from a disposed query is checked not to reach RxJava's global error handler.
 * lessonEntity builds a full lesson row with nested category, text and book data. offMainThread
 * runs a block on the io scheduler and blocks the caller until it ends. The other data tests in
 * this package reuse both helpers.
 */
package app.data

import android.app.Application
import androidx.room.EmptyResultSetException
import org.robolectric.RuntimeEnvironment
import app.content.entity.CategoryEntity
import app.content.entity.ContentSettingEntity
import app.content.entity.ImageEntity
import app.content.entity.LessonEntity
import app.data.video.entity.BookContentDb
import app.data.video.entity.BookContentDetailsDb
import app.data.video.entity.FileDb
import app.data.video.entity.TextContentDb
import app.data.video.entity.VideoContentEntity
import app.di.component.data.DatabaseProvider
import app.inject.internal.InstanceFactory
import com.torrenix.data.db.VoviDataBase
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/**
 * Only the id and the favourite and book-downloaded flags vary. Every other value is fixed, so a
 * row read back can be compared with a freshly built one.
 */
fun lessonEntity(id: Int, favorite: Boolean = false, bookDownloaded: Boolean = false) = LessonEntity(
    id, false, false, favorite, "Lesson $id", "About $id", 0, false, 3, "Hue", "Vietnam", "Central",
    "dd MMMM yyyy", "2019-03-15T18:30:00+0000", "15 March 2019, Hue", 1,
    CategoryEntity(1, "Talks", ImageEntity(url = "http://x/c.png"), listOf(1, 0, 2), true, true, false),
    null, TextContentDb(id, 2, false, null, true),
    BookContentDb(id, 2, BookContentDetailsDb(7, FileDb("http://x/b.epub"), null, "cfi", null), bookDownloaded)
)

/** Room refuses queries on the main thread, which is the test's. */
fun offMainThread(block: () -> Unit) {
    // blockingAwait rethrows what the block throws, so failed assertions surface on the test's
    // thread.
    Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    /**
     * A new database is opened for each test instance and closed after each test.
     */
    private val db = DatabaseProvider(InstanceFactory.create(RuntimeEnvironment.getApplication()))
        .get() as VoviDataBase

    @After
    fun close() = db.close()

    @Test
    fun lessonsRoundTripThroughTheDaoQueries() = offMainThread {
        val dao = db.getLessonDao()
        dao.insert(lessonEntity(1)).blockingAwait()
        dao.insert(lessonEntity(2, favorite = true, bookDownloaded = true)).blockingAwait()
        assertEquals(lessonEntity(1), dao.getLessonById(1).blockingGet())
        assertEquals(listOf(2), dao.getFavoriteLessons().blockingGet().map { it.id })
        assertEquals(listOf(2), dao.getDownloadedLessons().blockingGet().map { it.id })
        // Asking for 1, 2 and 3 returns only the two rows that exist.
        assertEquals(listOf(1, 2), dao.getLessonsByIds(listOf(1, 2, 3)).blockingGet().map { it.id })
        // A missing row makes the Single fail with EmptyResultSetException rather than complete
        // empty.
        dao.getLessonById(3).test().assertError(EmptyResultSetException::class.java)
    }

    /** A screen left while its lesson query runs: the query's error is dropped, not handed to the global handler that ends the app. */
    @Test
    fun missingLessonErrorOfAGoneSubscriberReachesNoGlobalHandler() {
        val undelivered = mutableListOf<Throwable>()
        // The handler runs on io threads, hence the lock.
        RxJavaPlugins.setErrorHandler { synchronized(undelivered) { undelivered += it } }
        try {
            repeat(300) {
                // The latch holds off dispose until the query has been subscribed. Over 300
                // rounds, the missing-row error then often arises after the subscriber has gone.
                val querying = CountDownLatch(1)
                db.getLessonDao().getLessonById(3).doOnSubscribe { querying.countDown() }.subscribeOn(Schedulers.io())
                    .subscribe({}, {}).also { querying.await() }.dispose()
            }
            // Gives late errors time to reach the handler before counting.
            Thread.sleep(500)
            assertEquals("errors handed to the global handler", 0, synchronized(undelivered) { undelivered.size })
        } finally {
            // Restores the default handler, so later tests are not affected by the one set here.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun videoRowKeepsItsLanguages() = offMainThread {
        val video = VideoContentEntity(5, "yt5", null, 60, listOf("en", "fr"), false, null, 1.5f, 0)
        db.getContentDao().insertVideoContent(video).blockingAwait()
        // Storing the row it just read and reading again must give the original, including the
        // languages list.
        db.getContentDao().insertVideoContent(db.getContentDao().getVideoContentById(5).blockingGet()).blockingAwait()
        assertEquals(video, db.getContentDao().getVideoContentById(5).blockingGet())
    }

    @Test
    fun fontSizeSettingIsStoredInOneRow() = offMainThread {
        val settings = db.getContentSettingDao()
        // Before any insert there is no settings row, so loading fails.
        settings.loadSetting().test().assertError(EmptyResultSetException::class.java)
        settings.insert(ContentSettingEntity(htmlFontSize = 150)).blockingAwait()
        settings.insert(ContentSettingEntity(htmlFontSize = 175)).blockingAwait()
        // Two inserts leave one row with id 0 and the last size, 175.
        assertEquals(ContentSettingEntity(0, 175), settings.loadSetting().blockingGet())
    }
}
