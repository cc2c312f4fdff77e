/*
 * Runs each data job end to end: services and repositories built on AppData call the test content
 * server and the Room database, and each check reads the result back through the app's own types,
 * the DAOs or the server's records. Every body runs inside offMainThread, because the jobs block
 * with blockingGet or blockingAwait and touch Room, which refuses queries on the main thread.
 * JUnit builds a new instance for each test, so each test gets its own AppData, and flags stored
 * in one step are expected in later loads within the same test.
 */
package app.data

import android.app.Application
import app.api.gateway.ApiError
import app.content.Content
import app.content.ContentType
import app.content.mapping.LessonDomain
import app.content.usecase.AudioContentLoader
import app.content.usecase.ContentFetcher
import app.core.data.gateway.categories.CategoriesApiServiceImpl
import app.data.prefs.PrefsStore
import app.data.repository.AudioContentRepository
import app.data.repository.ContentApiClient
import app.data.repository.DeviceDataRepository
import app.data.repository.FeaturedRepositoryImpl
import app.data.repository.LessonIdsFetchMapper
import app.data.repository.PushApiClient
import app.data.repository.SearchApiRepository
import app.domain.storage.Cancellable
import app.domain.usecase.LessonViewedInteractor
import app.domain.usecase.LessonsInteractor
import app.domain.usecase.PushDependencies
import app.domain.usecase.PushDeviceInfoMapper
import app.domain.usecase.PushRegistrationMapper
import app.error.CompositeError
import app.featured.data.FeaturedApiServiceImpl
import app.search.adapter.SearchDataSource
import com.torrenix.domain.entity.filters.Filter
import io.reactivex.Completable
import io.reactivex.Single
import h.a.b.a.push.PushRegistrarImpl
import h.a.c.b.filter.FilterOption
import h.a.c.b.filter.FilterQualityOption
import h.a.c.b.filter.FilterTagDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.torrenix.app.AppRun
import server.ContentServer

/** Each data job through the app's own services and repositories, against the stand-in content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataJobsTest {
    private val data = AppData()
    /**
     * Shared by the category, filter and error checks below.
     */
    private val categories = CategoriesApiServiceImpl(data.executor, data.api)

    @Test
    fun featuredContentCarriesStoredFlags() = offMainThread {
        val featured = FeaturedRepositoryImpl(FeaturedApiServiceImpl(data.executor, data.api), data.lessons)
        val first = featured.loadFeaturedContent().blockingGet()
        assertTrue(first.main_video.title.isNotEmpty() && first.main_video.youtubeId.isNotEmpty())
        // The server's featured payload carries ten newest lessons.
        assertEquals(10, first.newest.size)
        assertTrue(first.recommended.all { it.recommended })
        // Marking the first newest lesson favourite stores the flag, and the next featured load
        // merges it back from storage.
        data.lessons.updateLesson(first.newest[0], true).blockingAwait()
        assertTrue(featured.loadFeaturedContent().blockingGet().newest[0].isLessonFavorite)
    }

    @Test
    fun categoriesAndTheirFilterOptions() = offMainThread {
        assertEquals("Talks", PushApiClient(categories).apiService.loadCategories().blockingGet().categories[0].name)
        // Category 1's date filters carry the month filter as active.
        val dates = ContentApiClient(categories).loadCategory(1).blockingGet()
        assertTrue(dates.isMonthFilterActive)
        val year = dates.dates.first { it.year is FilterOption.YearFilterItem }
        // Within a year, the month list starts with the any-date option, and that option is
        // selected.
        assertTrue(year.months!![0].let { it is FilterOption.FilterOptionAllDates && it.selected })
        assertTrue(ContentApiClient(categories).loadCategoryDetails(1).blockingGet().tags.any { it.tag == "meditation" })
    }

    @Test
    fun lessonPagesFilteredMergedWithStoredFlagsAndStored() = offMainThread {
        // Stored before the fetch, so the fetched lesson 101 must carry the viewed flag from
        // storage (checked below).
        data.lessonStorage.save(LessonDomain(lessonId = 101, isLessonViewed = true)).blockingAwait()
        val interactor = LessonsInteractor(data.lessons)
        val firstPage = interactor.fetchLessons(1, 1).blockingGet()
        // 45 lessons in pages of 20: pages 1 and 2 hold 20 each, and page 3 holds the remaining 45
        // − 40 = 5.
        assertEquals(45, firstPage.lessonsMetaData.totalCount)
        assertEquals(20, firstPage.lessons.size)
        assertEquals(5, interactor.fetchLessons(1, 3).blockingGet().lessons.size)
        assertTrue(firstPage.lessons.single { it.lessonId == 101 }.isLessonViewed)
        // The fetched page is also written to the lesson table, so a DAO read returns the same
        // title.
        assertEquals(firstPage.lessons[1].title, data.db.getLessonDao().getLessonById(firstPage.lessons[1].lessonId).blockingGet().title)

        val good2019 = Filter(year = FilterOption.YearFilterItem("2019"), quality = FilterQualityOption.Good())
        val found = interactor.fetchLessons(1, 1, filter = good2019).blockingGet().lessons
        // Year 2019 with good quality: every result is dated in 2019 and has quality GOOD.
        assertTrue(found.isNotEmpty() && found.all { it.date!!.startsWith("2019") && it.quality.name == "GOOD" })
        // copy keeps year 2019, adds March (sent as "3") and switches quality to All, so only
        // dates starting with 2019-03 should come back.
        val march = good2019.copy(month = FilterOption.FilterNumberValue("March", 3), quality = FilterQualityOption.All())
        assertTrue(interactor.fetchLessons(1, 1, filter = march).blockingGet().lessons.all { it.date!!.startsWith("2019-03") })
        // FilterOptionNone sends "none" as the year. Only lessons 143, 144 and 145 come back,
        // sorted here because their order is not checked.
        val undated = Filter(year = FilterOption.FilterOptionNone())
        assertEquals(listOf(143, 144, 145), interactor.fetchLessons(1, 1, filter = undated).blockingGet().lessons.map { it.lessonId }.sorted())
        val tagged = Filter(tags = listOf(FilterTagDomain("retreat", true), FilterTagDomain("ethics", false)))
        // With the tag filter, every result still belongs to this category's id range, 101 to 145.
        assertTrue(interactor.fetchLessons(1, 1, filter = tagged).blockingGet().lessons.all { it.lessonId in 101..145 })
    }

    @Test
    fun lessonsByIdAreConvertedByTheirContentKinds() = offMainThread {
        val found = LessonIdsFetchMapper(data.lessons).apply(listOf(301, 201, 401).map { LessonDomain(lessonId = it) }).blockingGet().lessons
        // Results keep the order of the requested ids, 301, 201, 401, rather than being sorted.
        assertEquals(listOf(301, 201, 401), found.map { it.lessonId })
        // Destructured by position: 301 carries a book, 201 audio in parts, and 401 a music score.
        val (book, parts, score) = found
        assertTrue(book.transcriptContent is Content.TranscriptContent.BookContent)
        assertEquals(ContentType.TRANSCRIPT, book.prioritizedContentType)
        // The parts are numbered 0, 1, 2 in playlist order.
        assertEquals(listOf(0, 1, 2), parts.audioContent!!.audioContentsDetailsDomain!!.map { it.indexInPlaylist })
        assertTrue(score.musicScoreContent!!.scoreUrl.isNotEmpty())
        // Lessons fetched by id are also stored.
        assertEquals("A Small Book", data.db.getLessonDao().getLessonById(301).blockingGet().title)
    }

    @Test
    fun searchFindsTheWord() = offMainThread {
        val found = SearchApiRepository(SearchDataSource(data.executor, data.api)).searchLessons("talk", 1).blockingGet()
        assertTrue(found.lessons.isNotEmpty())
        // The match ignores case and may fall in either the title or the description.
        assertTrue(found.lessons.all { "talk" in (it.title + it.description).toLowerCase() })
    }

    @Test
    fun viewedLessonIsSentAndStoredWithItsContents() = offMainThread {
        LessonViewedInteractor(data.lessons).markLessonAsViewed(101).blockingAwait()
        // Marking a lesson viewed both reports it to the server and stores the flag locally.
        assertTrue(101 in AppRun.server().viewedLessonIds)
        assertTrue(data.db.getLessonDao().getLessonById(101).blockingGet().isLessonViewed)

        val contents = AudioContentRepository(data.contentStorage)
        // distinct() collapses the list, so a single value means every content of lesson 101 reads
        // 125 before the call below.
        assertEquals(listOf(125), contents.loadContentList(101, 0).blockingGet().map { it.textHtmlFontSize }.distinct())
        ContentFetcher(contents).loadContent(150).blockingAwait()
        // After ContentFetcher.loadContent(150), every content of the lesson reads 150 instead.
        assertEquals(listOf(150), contents.loadContentList(101, 0).blockingGet().map { it.textHtmlFontSize }.distinct())

        val text = contents.loadTextContentById(101, 10101).blockingGet()
        // The text content 10101 is saved back with a local file url, and a second load returns
        // that url.
        contents.setTextContent(text.copy(downloadedFileUrl = "file:///talk-en.html")).blockingAwait()
        assertEquals("file:///talk-en.html", contents.loadTextContentById(101, 10101).blockingGet().downloadedFileUrl)

        val loader = AudioContentLoader(contents, data.lessons)
        val audio = data.lessons.getLesson(101).blockingGet().audioContent!!.audioContentsDetailsDomain!!.first()
        // The paused second is saved from a copy, and loadAudio on the original still returns 42,
        // so the value comes from storage and not from the object passed in.
        loader.savePausedTime(audio.copy(), 42).blockingAwait()
        assertEquals(42, loader.loadAudio(audio).blockingGet().pausedTime)
    }

    @Test
    fun bookReadPositionIsStored() = offMainThread {
        // Marking lesson 301 viewed stores it before its read position is saved and then read back
        // through the content DAO.
        LessonViewedInteractor(data.lessons).markLessonAsViewed(301).blockingAwait()
        AudioContentRepository(data.contentStorage).saveBookReadPosition(301, "epubcfi(/6/4)").blockingAwait()
        assertEquals("epubcfi(/6/4)", data.db.getContentDao().getBookContentByLessonId(301).blockingGet()!!.bookContentDetails!!.bookReadPosition)
    }

    @Test
    fun deviceIsRegisteredForPush() = offMainThread {
        val repository = DeviceDataRepository(PushRegistrarImpl(data.executor, data.api), object : Cancellable {
            // Fails if read, which shows that the registration touches no preferences.
            override val sharedPrefs: PrefsStore get() = error("the registration reads no preferences")
            override fun isFirstTimeMessageViewed() = Single.just(false)
            override fun markFirstTimeMessageViewed() = Completable.complete()
            override fun savePushToken(token: String) = Completable.complete()
            override fun getPushToken() = Single.just("token-1")
        })
        PushRegistrationMapper(PushDependencies(repository)).apply(PushDeviceInfoMapper.apply("token-1")).blockingAwait()
        // The server holds exactly one device: the default id, the token passed in, and platform
        // "android".
        assertEquals(ContentServer.Device("default_device_id", "token-1", "android"), AppRun.server().devices.single())
    }

    @Test
    fun serverErrorsBecomeDomainErrors() = offMainThread {
        // Category 999 does not exist on the server. test().await() waits for the error, which
        // arrives as a CompositeError holding one error whose cause is NotFoundError with code
        // "not_found".
        val error = categories.loadFilterDates(999).test().await().errors().single() as CompositeError
        val notFound = error.errors.single().cause as ApiError.ServerError.NotFoundError
        assertEquals("not_found", notFound.errors?.errors?.error?.code)
    }
}
