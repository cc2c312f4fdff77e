/*
 * Supplies the PlaceholderDao, which it obtains from the database's getContentSettingDao(). Each
 * get() fetches the VoviDataBase from the injected provider, and a null database or null DAO
 * throws.
 */
package app.di.component.data;

import app.content.dao.PlaceholderDao;

import com.torrenix.data.db.VoviDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderDaoProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<VoviDataBase> dbProvider;

   public PlaceholderDaoProvider(javax.inject.Provider<VoviDataBase> dbProvider) {
      this.dbProvider = dbProvider;
   }

   @Override
   public Object get() {
      VoviDataBase db = this.dbProvider.get();
      // A null database fails the Kotlin check, reported as db. The following throw null is never
      // reached normally.
      if (db == null) {
         Intrinsics.checkParameterIsNotNull(db, "db");
         throw null;
      }
      PlaceholderDao dao = db.getContentSettingDao();
      dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
   }
}
