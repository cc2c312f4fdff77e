/*
 * Defines the Room database over nine SQLite tables. It builds the open helper whose callback
 * creates, drops and checks those tables against a fixed column layout, registers the same nine
 * tables with an invalidation tracker, and hands out DAOs that are built once on first request.
 * Room's open helper drives the callback: it creates the tables on a fresh file, checks the stored
 * identity hash and the schema on an existing one, and runs onOpen each time the file is opened,
 * which keeps the handle and starts change tracking. The three DAO fields are shared state, filled
 * under a lock on this instance. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.torrenix.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.content.dao.ContentDaoImpl;
import app.content.dao.ContentDetailsDao;
import app.content.dao.ContentSettingDao;
import app.content.dao.LessonDao;
import app.content.dao.LessonDao2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind the abstract VoviDataBase. A table added to the schema has to appear in
 * five places here: createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables. If one of them is left out, opening the file fails validation, or rows
 * survive a clear, or observers miss changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoviDataBase_Impl extends VoviDataBase {
  // Volatile, so a DAO published inside the synchronized block of getLessonDao is seen fully built
  // by threads that read it on the unlocked fast path. Stays null until the first call.
  public volatile LessonDao lessonDao;

  // Backs getContentDao. Null until the first call stores a ContentDaoImpl, and after that the
  // same instance is returned for the life of this database object.
  public volatile ContentDetailsDao bookContentDao;

  // Backs getContentSettingDao. Written once under the lock on this instance and read without the
  // lock afterwards, which is why it is volatile.
  public volatile ContentSettingDao contentSettingDao;

  // Room calls this while building the database. The helper it returns does not touch the file
  // yet; the callback below runs only when a readable or writable database is first requested.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2. RoomOpenHelper compares it with the version stored in
    // the file to choose between create, migrate or plain open. It compares the first hash string
    // passed after the delegate with the value kept in room_master_table to decide whether an
    // existing file matches this schema without running onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs on a fresh file, and after dropAllTables during a destructive migration. Every
      // statement uses IF NOT EXISTS, so a rerun leaves tables that already exist untouched, even
      // when their shape differs; onValidateSchema is what catches such a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The category, audio, text and book columns are prefixed copies of the other tables'
        // columns stored flat in each lesson row. They are all nullable, so a lesson can be stored
        // with none of those parts. Among the lesson's own fields only `date` may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessons` (`id` INTEGER NOT NULL, `is_lesson_viewed` INTEGER NOT NULL, `is_lesson_selected` INTEGER NOT NULL, `is_lesson_favorite` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `quality` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `region` TEXT NOT NULL, `dateDisplayFormat` TEXT NOT NULL, `date` TEXT, `dateLocation` TEXT NOT NULL, `prioritizedContentType` INTEGER NOT NULL, `lesson_category_category_id` INTEGER, `lesson_category_name` TEXT, `lesson_category_contentPriorities` TEXT, `lesson_category_nextPreviousFunction` INTEGER, `lesson_category_monthFilterActive` INTEGER, `lesson_category_qualityFilterActive` INTEGER, `lesson_category_category_thumbLarge` TEXT, `lesson_category_category_thumbMiddle` TEXT, `lesson_category_category_thumbMin` TEXT, `lesson_category_category_url` TEXT, `lesson_audio_content_audio_content_lesson_id` INTEGER, `lesson_audio_content_audio_content_priority` INTEGER, `lesson_audio_content_isAnyAudioHasTranscript` INTEGER, `lesson_audio_content_isDownloaded` INTEGER, `lesson_audio_content_coverImageUrl` TEXT, `lesson_audio_content_totalAudioDuration` INTEGER, `lesson_text_content_text_lesson_content_id` INTEGER, `lesson_text_content_text_content_priority` INTEGER, `lesson_text_content_isDownloaded` INTEGER, `lesson_text_content_coverImageUrl` TEXT, `lesson_text_content_hasPdfContent` INTEGER, `lesson_book_content_book_content_lesson_id` INTEGER, `lesson_book_content_book_content_priority` INTEGER, `lesson_book_content_isDownloaded` INTEGER, `lesson_book_content_book_content_details_id` INTEGER, `lesson_book_content_book_read_position` TEXT, `lesson_book_content_downloadedFileUrl` TEXT, `lesson_book_content_book_content_fileurl` TEXT, `lesson_book_content_book_content_thumbnailthumbLarge` TEXT, `lesson_book_content_book_content_thumbnailthumbMiddle` TEXT, `lesson_book_content_book_content_thumbnailthumbMin` TEXT, `lesson_book_content_book_content_thumbnailurl` TEXT, PRIMARY KEY(`id`))");
        // Keyed by audio_content_details_id alone, so two rows for different lessons cannot share
        // that id. Inserting the same id again collides on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audio_content_details_table` (`audio_content_details_id` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `lessonTitle` TEXT NOT NULL, `duration` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `quality` INTEGER NOT NULL, `hasTranscript` INTEGER NOT NULL, `hasCover` INTEGER NOT NULL, `pausedTime` INTEGER NOT NULL, `indexInPlaylist` INTEGER NOT NULL, `paginationPage` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `fullAudioUrl` TEXT, `downloadedFileUrl` TEXT, `audio_details_thumbLarge` TEXT, `audio_details_thumbMiddle` TEXT, `audio_details_thumbMin` TEXT, `audio_details_url` TEXT, PRIMARY KEY(`audio_content_details_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_data` (`book_content_lesson_id` INTEGER NOT NULL, `book_content_priority` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `book_content_details_id` INTEGER, `book_read_position` TEXT, `downloadedFileUrl` TEXT, `book_content_fileurl` TEXT, `book_content_thumbnailthumbLarge` TEXT, `book_content_thumbnailthumbMiddle` TEXT, `book_content_thumbnailthumbMin` TEXT, `book_content_thumbnailurl` TEXT, PRIMARY KEY(`book_content_lesson_id`))");
        // A three-column primary key: a row is unique only by the combination of its details id,
        // lesson id and audio content id. The key order here has to match the positions 1, 2 and 3
        // given in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_content_details_table` (`text_content_details_id` INTEGER NOT NULL, `text_content_details_lesson_id` INTEGER NOT NULL, `text_content_details_audio_content_id` INTEGER NOT NULL, `language` INTEGER NOT NULL, `primary` INTEGER NOT NULL, `text_content_type` INTEGER NOT NULL, `text_html_position` INTEGER, `text_html_read_percent` REAL, `downloadedFileUrl` TEXT, `downloadedCoverImageUrl` TEXT, `fileurl` TEXT NOT NULL, `text_content_thumbnailthumbLarge` TEXT, `text_content_thumbnailthumbMiddle` TEXT, `text_content_thumbnailthumbMin` TEXT, `text_content_thumbnailurl` TEXT, `text_content_filelocal_name` TEXT, `text_content_filelocal_path` TEXT, `text_content_filefile_uri` TEXT, PRIMARY KEY(`text_content_details_id`, `text_content_details_lesson_id`, `text_content_details_audio_content_id`))");
        // One row per setting_content_id. html_font_size is nullable, so a row can exist with no
        // size chosen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_setting_data` (`setting_content_id` INTEGER NOT NULL, `html_font_size` INTEGER, PRIMARY KEY(`setting_content_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_content_table` (`video_content_id` INTEGER NOT NULL, `youtube_id` TEXT NOT NULL, `duration` INTEGER, `video_languages` TEXT, `play_list` INTEGER NOT NULL, `source_text` TEXT, `video_position` REAL NOT NULL, `play_list_index` INTEGER NOT NULL, `video_content_thumbLarge` TEXT, `video_content_thumbMiddle` TEXT, `video_content_thumbMin` TEXT, `video_content_url` TEXT, PRIMARY KEY(`video_content_id`))");
        // Same column set as the lesson_category_* copies in `lessons`, but here name,
        // contentPriorities and the three flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories_table` (`category_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `contentPriorities` TEXT NOT NULL, `nextPreviousFunction` INTEGER NOT NULL, `monthFilterActive` INTEGER NOT NULL, `qualityFilterActive` INTEGER NOT NULL, `category_thumbLarge` TEXT, `category_thumbMiddle` TEXT, `category_thumbMin` TEXT, `category_url` TEXT, PRIMARY KEY(`category_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_audio_content` (`audio_content_lesson_id` INTEGER NOT NULL, `audio_content_priority` INTEGER NOT NULL, `isAnyAudioHasTranscript` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `coverImageUrl` TEXT, `totalAudioDuration` INTEGER NOT NULL, PRIMARY KEY(`audio_content_lesson_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_content` (`text_lesson_content_id` INTEGER NOT NULL, `text_content_priority` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `coverImageUrl` TEXT, `hasPdfContent` INTEGER NOT NULL, PRIMARY KEY(`text_lesson_content_id`))");
        // Bookkeeping table that holds the schema identity. It sits outside the nine app tables,
        // so dropAllTables and clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed id when this runs again, overwriting the
        // stored hash instead of failing on the key. This must match the identity string passed to
        // RoomOpenHelper, or the next open falls back to full schema validation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e82dbf69f6382743df6975d47e20f095')");
      }

      // Used when the migration path allows destroying data. It removes the nine app tables so
      // createAllTables can rebuild them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `lessons`");
        _db.execSQL("DROP TABLE IF EXISTS `audio_content_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `book_data`");
        _db.execSQL("DROP TABLE IF EXISTS `text_content_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `content_setting_data`");
        _db.execSQL("DROP TABLE IF EXISTS `video_content_table`");
        _db.execSQL("DROP TABLE IF EXISTS `categories_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_audio_content`");
        _db.execSQL("DROP TABLE IF EXISTS `text_content`");
        // mCallbacks is null when no callbacks were registered on the builder. Otherwise each
        // callback is told about the destructive migration in registration order, after all tables
        // are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file was newly created, after the tables exist. It does nothing here
      // except forward to the registered callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Hands the open handle to the base class, which keeps it as this database's current
        // connection.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker. This runs before the user callbacks, so any writes they make
        // happen with tracking already in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations on an existing file. It removes FTS sync triggers so they do not
      // fire on tables that a migration is rewriting.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected description of each table, reads the real one from the file, and
      // compares the two. The first table that differs ends the check with a false result carrying
      // both descriptions, and RoomOpenHelper treats a false result as fatal for the open. Tables
      // after the first mismatch are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 48 matches the 48 columns of `lessons`. Each Column takes the name, the type
        // affinity, whether it is NOT NULL, its 1-based position in the primary key (0 for none),
        // a default value (none here) and where it was defined.
        final HashMap<String, TableInfo.Column> _columnsLessons = new HashMap<String, TableInfo.Column>(48);
        // Position 1 marks `id` as the sole primary key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsLessons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("is_lesson_viewed", new TableInfo.Column("is_lesson_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("is_lesson_selected", new TableInfo.Column("is_lesson_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("is_lesson_favorite", new TableInfo.Column("is_lesson_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("recommended", new TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("viewsCount", new TableInfo.Column("viewsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("dateDisplayFormat", new TableInfo.Column("dateDisplayFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable base field. Its false flag mirrors `date` TEXT having no NOT NULL in
        // the CREATE statement.
        _columnsLessons.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("dateLocation", new TableInfo.Column("dateLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("prioritizedContentType", new TableInfo.Column("prioritizedContentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map every column is nullable, mirroring the flattened
        // category, audio, text and book parts that a lesson may lack.
        _columnsLessons.put("lesson_category_category_id", new TableInfo.Column("lesson_category_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_name", new TableInfo.Column("lesson_category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_contentPriorities", new TableInfo.Column("lesson_category_contentPriorities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_nextPreviousFunction", new TableInfo.Column("lesson_category_nextPreviousFunction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_monthFilterActive", new TableInfo.Column("lesson_category_monthFilterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_qualityFilterActive", new TableInfo.Column("lesson_category_qualityFilterActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_category_thumbLarge", new TableInfo.Column("lesson_category_category_thumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_category_thumbMiddle", new TableInfo.Column("lesson_category_category_thumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_category_thumbMin", new TableInfo.Column("lesson_category_category_thumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_category_category_url", new TableInfo.Column("lesson_category_category_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_audio_content_lesson_id", new TableInfo.Column("lesson_audio_content_audio_content_lesson_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_audio_content_priority", new TableInfo.Column("lesson_audio_content_audio_content_priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_isAnyAudioHasTranscript", new TableInfo.Column("lesson_audio_content_isAnyAudioHasTranscript", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_isDownloaded", new TableInfo.Column("lesson_audio_content_isDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_coverImageUrl", new TableInfo.Column("lesson_audio_content_coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_audio_content_totalAudioDuration", new TableInfo.Column("lesson_audio_content_totalAudioDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_text_content_text_lesson_content_id", new TableInfo.Column("lesson_text_content_text_lesson_content_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_text_content_text_content_priority", new TableInfo.Column("lesson_text_content_text_content_priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_text_content_isDownloaded", new TableInfo.Column("lesson_text_content_isDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_text_content_coverImageUrl", new TableInfo.Column("lesson_text_content_coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_text_content_hasPdfContent", new TableInfo.Column("lesson_text_content_hasPdfContent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_lesson_id", new TableInfo.Column("lesson_book_content_book_content_lesson_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_priority", new TableInfo.Column("lesson_book_content_book_content_priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_isDownloaded", new TableInfo.Column("lesson_book_content_isDownloaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_details_id", new TableInfo.Column("lesson_book_content_book_content_details_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_read_position", new TableInfo.Column("lesson_book_content_book_read_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_downloadedFileUrl", new TableInfo.Column("lesson_book_content_downloadedFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_fileurl", new TableInfo.Column("lesson_book_content_book_content_fileurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_thumbnailthumbLarge", new TableInfo.Column("lesson_book_content_book_content_thumbnailthumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_thumbnailthumbMiddle", new TableInfo.Column("lesson_book_content_book_content_thumbnailthumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_thumbnailthumbMin", new TableInfo.Column("lesson_book_content_book_content_thumbnailthumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lesson_book_content_book_content_thumbnailurl", new TableInfo.Column("lesson_book_content_book_content_thumbnailurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices. A foreign key
        // added to the real table without being added here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessons = new TableInfo("lessons", _columnsLessons, _foreignKeysLessons, _indicesLessons);
        // Reads the table's real columns, keys and indices from the file. A missing table comes
        // back with no columns, so the comparison below fails instead of the table being created.
        final TableInfo _existingLessons = TableInfo.read(_db, "lessons");
        // The comparison covers the table name, every column's type, nullability and key position,
        // and the foreign keys. One column with a wrong NOT NULL flag is enough to fail.
        if (! _infoLessons.equals(_existingLessons)) {
          // The message names the table and its entity class and prints the expected and found
          // layouts one after the other, which shows which column a migration missed.
          return new RoomOpenHelper.ValidationResult(false, "lessons(com.torrenix.data.db.model.LessonDb).\n"
                  + " Expected:\n" + _infoLessons + "\n"
                  + " Found:\n" + _existingLessons);
        }
        // 19 columns. Everything from fullAudioUrl onward is nullable; every other column is NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsAudioContentDetailsTable = new HashMap<String, TableInfo.Column>(19);
        _columnsAudioContentDetailsTable.put("audio_content_details_id", new TableInfo.Column("audio_content_details_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("lessonTitle", new TableInfo.Column("lessonTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("hasTranscript", new TableInfo.Column("hasTranscript", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("hasCover", new TableInfo.Column("hasCover", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("pausedTime", new TableInfo.Column("pausedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("indexInPlaylist", new TableInfo.Column("indexInPlaylist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("paginationPage", new TableInfo.Column("paginationPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("fullAudioUrl", new TableInfo.Column("fullAudioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("downloadedFileUrl", new TableInfo.Column("downloadedFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("audio_details_thumbLarge", new TableInfo.Column("audio_details_thumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("audio_details_thumbMiddle", new TableInfo.Column("audio_details_thumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("audio_details_thumbMin", new TableInfo.Column("audio_details_thumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioContentDetailsTable.put("audio_details_url", new TableInfo.Column("audio_details_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioContentDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioContentDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioContentDetailsTable = new TableInfo("audio_content_details_table", _columnsAudioContentDetailsTable, _foreignKeysAudioContentDetailsTable, _indicesAudioContentDetailsTable);
        final TableInfo _existingAudioContentDetailsTable = TableInfo.read(_db, "audio_content_details_table");
        if (! _infoAudioContentDetailsTable.equals(_existingAudioContentDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "audio_content_details_table(com.torrenix.data.db.model.content.AudioContentDetailsDb).\n"
                  + " Expected:\n" + _infoAudioContentDetailsTable + "\n"
                  + " Found:\n" + _existingAudioContentDetailsTable);
        }
        // 11 columns. Only the key, priority and isDownloaded are NOT NULL, matching the book_data
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBookData = new HashMap<String, TableInfo.Column>(11);
        _columnsBookData.put("book_content_lesson_id", new TableInfo.Column("book_content_lesson_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_priority", new TableInfo.Column("book_content_priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_details_id", new TableInfo.Column("book_content_details_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_read_position", new TableInfo.Column("book_read_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("downloadedFileUrl", new TableInfo.Column("downloadedFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_fileurl", new TableInfo.Column("book_content_fileurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_thumbnailthumbLarge", new TableInfo.Column("book_content_thumbnailthumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_thumbnailthumbMiddle", new TableInfo.Column("book_content_thumbnailthumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_thumbnailthumbMin", new TableInfo.Column("book_content_thumbnailthumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookData.put("book_content_thumbnailurl", new TableInfo.Column("book_content_thumbnailurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookData = new TableInfo("book_data", _columnsBookData, _foreignKeysBookData, _indicesBookData);
        final TableInfo _existingBookData = TableInfo.read(_db, "book_data");
        if (! _infoBookData.equals(_existingBookData)) {
          return new RoomOpenHelper.ValidationResult(false, "book_data(com.torrenix.data.db.model.content.BookContentDb).\n"
                  + " Expected:\n" + _infoBookData + "\n"
                  + " Found:\n" + _existingBookData);
        }
        // 18 columns, three of them in the primary key.
        final HashMap<String, TableInfo.Column> _columnsTextContentDetailsTable = new HashMap<String, TableInfo.Column>(18);
        // Key positions 1, 2 and 3 follow the column order inside PRIMARY KEY(...). Listing the
        // same columns in another order there would change these positions and fail validation.
        _columnsTextContentDetailsTable.put("text_content_details_id", new TableInfo.Column("text_content_details_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_details_lesson_id", new TableInfo.Column("text_content_details_lesson_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_details_audio_content_id", new TableInfo.Column("text_content_details_audio_content_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("language", new TableInfo.Column("language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Stored in a column named `primary`. The CREATE statement backquotes it because PRIMARY
        // is an SQL keyword.
        _columnsTextContentDetailsTable.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_type", new TableInfo.Column("text_content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_html_position", new TableInfo.Column("text_html_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_html_read_percent", new TableInfo.Column("text_html_read_percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("downloadedFileUrl", new TableInfo.Column("downloadedFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("downloadedCoverImageUrl", new TableInfo.Column("downloadedCoverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fileurl is the one NOT NULL text column in this table; the other paths and thumbnails
        // may be null.
        _columnsTextContentDetailsTable.put("fileurl", new TableInfo.Column("fileurl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_thumbnailthumbLarge", new TableInfo.Column("text_content_thumbnailthumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_thumbnailthumbMiddle", new TableInfo.Column("text_content_thumbnailthumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_thumbnailthumbMin", new TableInfo.Column("text_content_thumbnailthumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_thumbnailurl", new TableInfo.Column("text_content_thumbnailurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_filelocal_name", new TableInfo.Column("text_content_filelocal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_filelocal_path", new TableInfo.Column("text_content_filelocal_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContentDetailsTable.put("text_content_filefile_uri", new TableInfo.Column("text_content_filefile_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextContentDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextContentDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextContentDetailsTable = new TableInfo("text_content_details_table", _columnsTextContentDetailsTable, _foreignKeysTextContentDetailsTable, _indicesTextContentDetailsTable);
        final TableInfo _existingTextContentDetailsTable = TableInfo.read(_db, "text_content_details_table");
        if (! _infoTextContentDetailsTable.equals(_existingTextContentDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_content_details_table(com.torrenix.data.db.model.content.TextContentDetailsDb).\n"
                  + " Expected:\n" + _infoTextContentDetailsTable + "\n"
                  + " Found:\n" + _existingTextContentDetailsTable);
        }
        // Two columns: the key and a nullable font size.
        final HashMap<String, TableInfo.Column> _columnsContentSettingData = new HashMap<String, TableInfo.Column>(2);
        _columnsContentSettingData.put("setting_content_id", new TableInfo.Column("setting_content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentSettingData.put("html_font_size", new TableInfo.Column("html_font_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentSettingData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentSettingData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentSettingData = new TableInfo("content_setting_data", _columnsContentSettingData, _foreignKeysContentSettingData, _indicesContentSettingData);
        final TableInfo _existingContentSettingData = TableInfo.read(_db, "content_setting_data");
        if (! _infoContentSettingData.equals(_existingContentSettingData)) {
          return new RoomOpenHelper.ValidationResult(false, "content_setting_data(com.torrenix.data.db.model.TextContentSettingDb).\n"
                  + " Expected:\n" + _infoContentSettingData + "\n"
                  + " Found:\n" + _existingContentSettingData);
        }
        // 12 columns. video_position is a NOT NULL REAL while duration may be null, the reverse of
        // the audio details table, where duration is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVideoContentTable = new HashMap<String, TableInfo.Column>(12);
        _columnsVideoContentTable.put("video_content_id", new TableInfo.Column("video_content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("youtube_id", new TableInfo.Column("youtube_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_languages", new TableInfo.Column("video_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("play_list", new TableInfo.Column("play_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_position", new TableInfo.Column("video_position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("play_list_index", new TableInfo.Column("play_list_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_content_thumbLarge", new TableInfo.Column("video_content_thumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_content_thumbMiddle", new TableInfo.Column("video_content_thumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_content_thumbMin", new TableInfo.Column("video_content_thumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoContentTable.put("video_content_url", new TableInfo.Column("video_content_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoContentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoContentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoContentTable = new TableInfo("video_content_table", _columnsVideoContentTable, _foreignKeysVideoContentTable, _indicesVideoContentTable);
        final TableInfo _existingVideoContentTable = TableInfo.read(_db, "video_content_table");
        if (! _infoVideoContentTable.equals(_existingVideoContentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_content_table(com.torrenix.data.db.model.content.VideoContentDb).\n"
                  + " Expected:\n" + _infoVideoContentTable + "\n"
                  + " Found:\n" + _existingVideoContentTable);
        }
        // 10 columns. The NOT NULL flags here are stricter than those on the matching
        // lesson_category_* columns in `lessons`.
        final HashMap<String, TableInfo.Column> _columnsCategoriesTable = new HashMap<String, TableInfo.Column>(10);
        _columnsCategoriesTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("contentPriorities", new TableInfo.Column("contentPriorities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("nextPreviousFunction", new TableInfo.Column("nextPreviousFunction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("monthFilterActive", new TableInfo.Column("monthFilterActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("qualityFilterActive", new TableInfo.Column("qualityFilterActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("category_thumbLarge", new TableInfo.Column("category_thumbLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("category_thumbMiddle", new TableInfo.Column("category_thumbMiddle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("category_thumbMin", new TableInfo.Column("category_thumbMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesTable.put("category_url", new TableInfo.Column("category_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoriesTable = new TableInfo("categories_table", _columnsCategoriesTable, _foreignKeysCategoriesTable, _indicesCategoriesTable);
        final TableInfo _existingCategoriesTable = TableInfo.read(_db, "categories_table");
        if (! _infoCategoriesTable.equals(_existingCategoriesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "categories_table(com.torrenix.data.db.model.CategoryDb).\n"
                  + " Expected:\n" + _infoCategoriesTable + "\n"
                  + " Found:\n" + _existingCategoriesTable);
        }
        // 6 columns. totalAudioDuration is NOT NULL here, but its copy in `lessons` is nullable.
        final HashMap<String, TableInfo.Column> _columnsLessonAudioContent = new HashMap<String, TableInfo.Column>(6);
        _columnsLessonAudioContent.put("audio_content_lesson_id", new TableInfo.Column("audio_content_lesson_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonAudioContent.put("audio_content_priority", new TableInfo.Column("audio_content_priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonAudioContent.put("isAnyAudioHasTranscript", new TableInfo.Column("isAnyAudioHasTranscript", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonAudioContent.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonAudioContent.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonAudioContent.put("totalAudioDuration", new TableInfo.Column("totalAudioDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonAudioContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonAudioContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonAudioContent = new TableInfo("lesson_audio_content", _columnsLessonAudioContent, _foreignKeysLessonAudioContent, _indicesLessonAudioContent);
        final TableInfo _existingLessonAudioContent = TableInfo.read(_db, "lesson_audio_content");
        if (! _infoLessonAudioContent.equals(_existingLessonAudioContent)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_audio_content(com.torrenix.data.db.model.content.AudioContentDb).\n"
                  + " Expected:\n" + _infoLessonAudioContent + "\n"
                  + " Found:\n" + _existingLessonAudioContent);
        }
        // 5 columns, last of the nine checks.
        final HashMap<String, TableInfo.Column> _columnsTextContent = new HashMap<String, TableInfo.Column>(5);
        _columnsTextContent.put("text_lesson_content_id", new TableInfo.Column("text_lesson_content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContent.put("text_content_priority", new TableInfo.Column("text_content_priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContent.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContent.put("coverImageUrl", new TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextContent.put("hasPdfContent", new TableInfo.Column("hasPdfContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextContent = new TableInfo("text_content", _columnsTextContent, _foreignKeysTextContent, _indicesTextContent);
        final TableInfo _existingTextContent = TableInfo.read(_db, "text_content");
        if (! _infoTextContent.equals(_existingTextContent)) {
          return new RoomOpenHelper.ValidationResult(false, "text_content(com.torrenix.data.db.model.content.TextContentDb).\n"
                  + " Expected:\n" + _infoTextContent + "\n"
                  + " Found:\n" + _existingTextContent);
        }
        // Reached only when all nine tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to restore after a migration: no FTS tables are registered, so there are no sync
      // triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e82dbf69f6382743df6975d47e20f095", "24fa8e60ad515a5ae35c300e97e09b1f");
    // Carries the context and file name from Room's configuration into the SQLite helper and
    // attaches the callback above, so the SQLite layer reports lifecycle events back to
    // RoomOpenHelper. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder chooses which SQLite implementation
    // opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch, so queries that observe these tables are re-run after writes
  // to them.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, since none of the tables is an FTS table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, since the schema declares no views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list is never reported as changed, so observers of that table would
    // not refresh after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lessons","audio_content_details_table","book_data","text_content_details_table","content_setting_data","video_content_table","categories_table","lesson_audio_content","text_content");
  }

  // Deletes every row from the nine app tables and keeps the tables themselves. room_master_table
  // is not touched, so the schema identity stays in place.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because this blocks on disk work.
    super.assertNotMainThread();
    // Opening for writing may run the open callback first, including creation or validation, if
    // the file is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class keeps the invalidation tracker in step with the transaction.
      // If any DELETE throws, the transaction is not marked successful and ending it rolls back
      // every delete, so the tables are never half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lessons`");
      _db.execSQL("DELETE FROM `audio_content_details_table`");
      _db.execSQL("DELETE FROM `book_data`");
      _db.execSQL("DELETE FROM `text_content_details_table`");
      _db.execSQL("DELETE FROM `content_setting_data`");
      _db.execSQL("DELETE FROM `video_content_table`");
      _db.execSQL("DELETE FROM `categories_table`");
      _db.execSQL("DELETE FROM `lesson_audio_content`");
      _db.execSQL("DELETE FROM `text_content`");
      // Marks the transaction for commit. Without this call, endTransaction would roll back all
      // nine deletes.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed on both success and failure.
      super.endTransaction();
      // A full WAL checkpoint copies the log back into the main file before VACUUM. Only its side
      // effect is wanted, so the cursor it returns is closed at once. This runs after a rollback
      // as well.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction on this connection.
      if (!_db.inTransaction()) {
        // Rebuilds the database file, giving back the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the first call builds the DAO under the lock, and later calls return
  // the volatile field without locking.
  @Override
  public ContentDetailsDao getContentDao() {
    // Fast path: once the field is set, no locking is needed.
    if (bookContentDao != null) {
      return bookContentDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO while this
        // one waited, and building a second would replace the instance already handed out.
        if(bookContentDao == null) {
          // The DAO receives this database and runs its queries through it.
          bookContentDao = new ContentDaoImpl(this);
        }
        return bookContentDao;
      }
    }
  }

  // Same double-checked locking as getContentDao, on the same monitor.
  @Override
  public ContentSettingDao getContentSettingDao() {
    if (contentSettingDao != null) {
      return contentSettingDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing callers end up with the one instance stored
        // in the field.
        if(contentSettingDao == null) {
          contentSettingDao = new ContentSettingDao(this);
        }
        return contentSettingDao;
      }
    }
  }

  // Same double-checked locking pattern; the declared type is LessonDao, and the instance stored
  // is a LessonDao2.
  @Override
  public LessonDao getLessonDao() {
    if (lessonDao != null) {
      return lessonDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that only one LessonDao2 is ever stored.
        if(lessonDao == null) {
          lessonDao = new LessonDao2(this);
        }
        return lessonDao;
      }
    }
  }
}
