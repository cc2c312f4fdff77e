/*
 * Room database over nine entity tables that share one set of type converters, exposing three DAOs
 * whose implementations Room generates.
 */
package com.torrenix.data.db

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.content.dao.ContentDetailsDao
import app.content.dao.LessonDao
import app.content.dao.PlaceholderDao
import app.content.entity.CategoryEntity
import app.content.entity.ContentSettingEntity
import app.content.entity.LessonEntity
import app.data.video.entity.AudioContentDb
import app.data.video.entity.AudioContentDetailsDb
import app.data.video.entity.BookContentDb
import app.data.video.entity.TextContentDb
import app.data.video.entity.TextContentDetailsDb
import app.data.video.entity.VideoContentEntity
import app.data.converter.ContentTypeConverter
import app.data.converter.EmptyConverterHolder
import app.data.converter.StringListConverter
import app.data.converter.PriorityEnumConverter
import app.data.converter.IntListConverter

/**
 * Any change to the listed entities' tables needs version raised above 2; exportSchema = false
 * means Room writes no schema file for this version.
 */
@androidx.room.Database(
	entities = [
		LessonEntity::class,
		AudioContentDetailsDb::class,
		BookContentDb::class,
		TextContentDetailsDb::class,
		ContentSettingEntity::class,
		VideoContentEntity::class,
		CategoryEntity::class,
		AudioContentDb::class,
		TextContentDb::class
	],
	version = 2,
	exportSchema = false
)
/**
 * Converters declared at database level apply to every listed entity and DAO, so any of them can
 * hold a column type these convert.
 */
@TypeConverters(
	value = [
		IntListConverter::class,
		StringListConverter::class,
		ContentTypeConverter::class,
		EmptyConverterHolder::class,
		PriorityEnumConverter::class

	]
)
abstract class VoviDataBase : RoomDatabase() {
	abstract fun getLessonDao(): LessonDao
	abstract fun getContentDao(): ContentDetailsDao
	abstract fun getContentSettingDao(): PlaceholderDao
}
