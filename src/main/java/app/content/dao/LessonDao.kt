/*
 * Room DAO for the lessons table, exposing RxJava reads and writes. A lesson can be fetched by id,
 * by a list of ids, as a favourite, or as having any content type downloaded. Three writes differ:
 * replaceLesson overwrites on a key conflict, insert keeps the existing row, and update changes
 * only rows that already exist.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.content.entity.LessonEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class LessonDao {

    @Query("SELECT * FROM lessons WHERE id = :id LIMIT 1")
    abstract fun getLessonById(id: Int): Single<LessonEntity>

    /**
     * Each id in the list is bound into the IN clause; an empty list matches nothing and emits an
     * empty list.
     */
    @Query("SELECT * FROM lessons WHERE id IN (:ids)")
    abstract fun getLessonsByIds(ids: List<Int>): Single<List<LessonEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun replaceLesson(lessonEntity: LessonEntity): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(lessonEntity: LessonEntity): Completable

    @Update
    abstract fun update(lessonEntity: LessonEntity): Completable

    @Query("SELECT * FROM lessons WHERE is_lesson_favorite = 1")
    abstract fun getFavoriteLessons(): Single<List<LessonEntity>>

    /**
     * A lesson counts as downloaded when any one of its audio, text or book flags is set.
     */
    @Query("SELECT * FROM lessons WHERE lesson_audio_content_isDownloaded = 1 OR  lesson_text_content_isDownloaded = 1 OR lesson_book_content_isDownloaded = 1")
    abstract fun getDownloadedLessons(): Single<List<LessonEntity>>
}
