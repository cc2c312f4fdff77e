package app.content.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "content_setting_data")
data class TextContentSettingDb(

        @PrimaryKey
        @ColumnInfo(name = "setting_content_id") val id: Int = 0,
        @ColumnInfo(name = "html_font_size") val textHtmlFontSize: Int?
)
