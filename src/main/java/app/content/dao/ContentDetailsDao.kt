/*
 * Room DAO that reads and writes text, video, book and audio content detail rows as RxJava
 * streams, keyed either by content id or by lesson id. Reads return Single and writes return
 * Completable, so no query runs until a caller subscribes. Conflict handling differs by method:
 * single text, video and audio inserts replace an existing row, while the book insert and both
 * list inserts keep it. replaceTextContents and replaceBookContent are the overwriting versions of
 * those.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.video.entity.AudioContentDetailsDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDetailsDb
import app.data.video.entity.VideoContentEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class ContentDetailsDao {

    /**
     * If no row matches, Room's RxJava Single fails with EmptyResultSetException rather than
     * emitting a value.
     */
    @Query("SELECT * FROM text_content_details_table WHERE text_content_details_id = :textContentId LIMIT 1")
    abstract fun getTextContentById(textContentId: Int): Single<TextContentDetailsDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTextContent(textContentEntity: TextContentDetailsDb): Completable

    @Query("SELECT * FROM video_content_table WHERE video_content_id = :videoContentId LIMIT 1")
    abstract fun getVideoContentById(videoContentId: Int): Single<VideoContentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertVideoContent(videoContentEntity: VideoContentEntity): Completable

    @Query("SELECT * FROM book_data WHERE book_content_lesson_id = :lessonId LIMIT 1")
    abstract fun getBookContentByLessonId(lessonId: Int): Single<BookContentDb?>

    /**
     * IGNORE leaves a stored book row with the same primary key untouched; use replaceBookContent
     * to overwrite it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBookContent(bookContentDb: BookContentDb): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAudioContent(audioContentDb: AudioContentDetailsDb): Completable

    /**
     * Rows whose id is 0 are left out, so only audio entries with a nonzero id are returned for
     * the lesson.
     */
    @Query("SELECT * FROM audio_content_details_table WHERE lessonId = :lessonId AND audio_content_details_id <> 0")
    abstract fun getAudioContentsByLessonId(lessonId: Int): Single<List<AudioContentDetailsDb>>



    /**
     * No LIMIT is given, so if several rows match, the Single emits only the first.
     */
    @Query("SELECT * FROM audio_content_details_table WHERE lessonId = :lessonId AND audio_content_details_id = :audioContentDetailsId")
    abstract fun getAudioContent(lessonId: Int, audioContentDetailsId: Int): Single<AudioContentDetailsDb>

    @Query("SELECT * FROM text_content_details_table WHERE text_content_details_id = :textContentId AND text_content_details_lesson_id = :lessonId LIMIT 1")
    abstract fun getTextContent(textContentId: Int, lessonId: Int): Single<TextContentDetailsDb?>

    /**
     * Sorting by audio content id places the text rows of each audio track next to each other.
     */
    @Query("SELECT * FROM text_content_details_table WHERE text_content_details_lesson_id = :lessonId AND text_content_details_id <> 0 ORDER BY text_content_details_audio_content_id")
    abstract fun getTextContentsByLessonId(lessonId: Int): Single<List<TextContentDetailsDb>>

    @Query("SELECT * FROM text_content_details_table WHERE text_content_details_lesson_id = :lessonId AND text_content_details_id <> 0 AND text_content_details_audio_content_id = :audioContentId ORDER BY text_content_details_audio_content_id")
    abstract fun getTextContentsByLessonAndAudio(lessonId: Int, audioContentId: Int): Single<List<TextContentDetailsDb>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceTextContents(textContentEntityList: List<TextContentDetailsDb>): Completable

    /**
     * The list is inserted with IGNORE, so rows that already exist keep their stored values and
     * only new ones are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTextContents(textContentEntityList: List<TextContentDetailsDb>): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAudioContents(textContentEntityList: List<AudioContentDetailsDb>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceBookContent(bookContent: BookContentDb): Completable
}
