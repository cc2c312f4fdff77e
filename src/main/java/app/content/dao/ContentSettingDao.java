/*
 * Stores and reads one content-setting record (an int content id plus an optional HTML font size)
 * in the Room table content_setting_data, exposed as RxJava types. The constructor builds an
 * insertion adapter whose INSERT OR REPLACE statement binds the id and then the font size. insert
 * runs that adapter inside a database transaction when its Completable is subscribed. loadSetting
 * reads only the first row. If there is no row, it raises EmptyResultSetException, so the Single
 * signals an error instead of a value.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.content.entity.ContentSettingEntity;
import io.reactivex.Single;

public final class ContentSettingDao implements PlaceholderDao {
	public final RoomDatabase database;

	public final EntityInsertionAdapter<ContentSettingEntity> insertAdapter;

	public ContentSettingDao(RoomDatabase database) {
		this.database = database;
		// The bind positions follow the column list in createQuery: position 1 is
		// setting_content_id and position 2 is html_font_size, so the two must change together.
		insertAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object value) {
				ContentSettingEntity setting = (ContentSettingEntity) value;
				statement.bindLong(1, setting.contentId);
				Integer fontSize = setting.htmlFontSize;
				// A missing font size is written as SQL NULL; calling intValue on a null Integer
				// would throw NullPointerException.
				if (fontSize == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, fontSize.intValue());
				}
			}

			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `content_setting_data` (`setting_content_id`,`html_font_size`) VALUES (?,?)";
			}
		};
	}

	public io.reactivex.Completable insert(final ContentSettingEntity setting) {
		// Nothing touches the database until the Completable is subscribed. If insert throws,
		// setTransactionSuccessful is skipped, so endTransaction rolls back and the error reaches
		// the subscriber.
		return io.reactivex.Completable.fromCallable(new Callable() {
			@Override
			public Object call() throws Exception {
				database.beginTransaction();
				try {
					insertAdapter.insert(setting);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				return null;
			}
		});
	}

	public Single<ContentSettingEntity> loadSetting() {
		// The query is acquired once per loadSetting call and released in the callable's finalize,
		// so it lives as long as that callable object.
		final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM content_setting_data LIMIT 1", 0);
		return RxRoom.createSingle(new Callable() {
			@Override
			public Object call() throws Exception {
				Cursor cursor = DBUtil.query(database, query, false, null);
				ContentSettingEntity result;
				try {
					int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setting_content_id");
					int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "html_font_size");
					// LIMIT 1 gives at most one row; an empty table leaves result null, which
					// leads to the exception below.
					if (cursor.moveToFirst()) {
						int contentId = cursor.getInt(contentIdIndex);
						// Checking isNull keeps a stored NULL as null; getInt alone would read it
						// as 0.
						Integer fontSize = !cursor.isNull(fontSizeIndex)
								? Integer.valueOf(cursor.getInt(fontSizeIndex)) : null;
						result = new ContentSettingEntity(contentId, fontSize);
					} else {
						result = null;
					}
					// The single must not complete without a value
					if (result == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					// The cursor is closed on both the success path and the exception path.
					cursor.close();
				}
				return result;
			}

			@Override
			public void finalize() {
				query.release();
			}
		});
	}
}
