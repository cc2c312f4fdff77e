/*
 * A Room row of content_setting_data: a content's HTML font size, which may be null, keyed by
 * content id.
 */
package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "content_setting_data")
data class ContentSettingEntity(

        @PrimaryKey
        @JvmField
        @ColumnInfo(name = "setting_content_id") val contentId: Int = 0,
        @JvmField
        @ColumnInfo(name = "html_font_size") val htmlFontSize: Int?
)
