package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "content_setting_data")
data class ContentSettingEntity(

        @PrimaryKey
        @ColumnInfo(name = "setting_content_id") @JvmField val contentId: Int = 0,
        @ColumnInfo(name = "html_font_size") @JvmField val htmlFontSize: Int?
)
