/*
 * Room entity for categories, which Gson can also fill from JSON where the id arrives under the
 * key "id". The image is stored in the same row, in columns prefixed with "category_".
 * contentPriorities is stored in a single column through IntListConverter. Each boolean flag gets
 * an is-prefixed getter name for Java callers.
 */
package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.IntListConverter
import com.google.gson.annotations.SerializedName

@Entity(tableName = "categories_table")
@TypeConverters(value = [IntListConverter::class])
data class CategoryEntity(
        @PrimaryKey
        @ColumnInfo(name = "category_id")
        @SerializedName("id")
        var id: Int = 0,
        @ColumnInfo(name = "name") val name: String = "",
        @Embedded(prefix = "category_")
        var image: ImageEntity = ImageEntity(),
        @ColumnInfo(name = "contentPriorities")
        var contentPriorities: List<Int> = listOf(),
        @ColumnInfo(name = "nextPreviousFunction")
        @get:JvmName("isNextPreviousFunction")
        var nextPreviousFunction: Boolean = false,
        @ColumnInfo(name = "monthFilterActive")
        @get:JvmName("isMonthFilterActive")
        var monthFilterActive: Boolean = false,
        @ColumnInfo(name = "qualityFilterActive")
        @get:JvmName("isQualityFilterActive")
        var qualityFilterActive: Boolean = false
)
