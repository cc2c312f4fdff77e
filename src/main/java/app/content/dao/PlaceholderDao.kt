package app.content.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.content.entity.ContentSettingEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The text settings (one row: the HTML font size); ContentSettingDao implements it.
 */
@Dao
interface PlaceholderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(setting: ContentSettingEntity): Completable

    @Query("SELECT * FROM content_setting_data LIMIT 1")
    fun loadSetting(): Single<ContentSettingEntity>
}
