/*
 * Supplies a ContentDetailsDao. On each get() it pulls the VoviDataBase from the injected provider
 * and calls getContentDao(). A null database or a null DAO makes the call throw instead of
 * returning.
 */
package app.di.component.data;

import app.content.dao.ContentDetailsDao;

import com.torrenix.data.db.VoviDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDetailsDaoProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<VoviDataBase> dbProvider;

   public ContentDetailsDaoProvider(javax.inject.Provider<VoviDataBase> dbProvider) {
      this.dbProvider = dbProvider;
   }

   @Override
   public Object get() {
      VoviDataBase db = this.dbProvider.get();
      // A null database makes the Kotlin check throw. The trailing throw null keeps this branch
      // from falling through.
      if (db == null) {
         Intrinsics.checkParameterIsNotNull(db, "db");
         throw null;
      }
      ContentDetailsDao dao = db.getContentDao();
      dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
