/*
 * Runs one LessonEntity through the updateAdapter's handle method inside a transaction on the
 * LessonDao2's database. An exception skips setTransactionSuccessful, so the work is rolled back.
 */
package app.content.dao;

import java.util.concurrent.Callable;

import app.content.entity.LessonEntity;

public class HandleSettingCallable implements Callable {
	public final LessonDao2 dao;

	public final LessonEntity setting;

	public HandleSettingCallable(LessonDao2 dao, LessonEntity setting) {
		this.dao = dao;
		this.setting = setting;
	}

	@Override
	public Object call() throws Exception {
		dao.database.beginTransaction();
		try {
			dao.updateAdapter.handle(setting);
			dao.database.setTransactionSuccessful();
			return null;
		} finally {
			dao.database.endTransaction();
		}
	}
}
