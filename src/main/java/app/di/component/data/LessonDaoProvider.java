/*
 * Supplies the LessonDao. Each get() takes the VoviDataBase from the injected provider and calls
 * getLessonDao(). A null database or a null DAO throws rather than being returned.
 */
package app.di.component.data;

import app.content.dao.LessonDao;

import com.torrenix.data.db.VoviDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class LessonDaoProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<VoviDataBase> dbProvider;

   public LessonDaoProvider(javax.inject.Provider<VoviDataBase> dbProvider) {
      this.dbProvider = dbProvider;
   }

   @Override
   public Object get() {
      VoviDataBase db = this.dbProvider.get();
      // The Kotlin check throws on a null database, reporting it as db. The throw null stops this
      // branch from going on.
      if (db == null) {
         Intrinsics.checkParameterIsNotNull(db, "db");
         throw null;
      }
      LessonDao dao = db.getLessonDao();
      dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
