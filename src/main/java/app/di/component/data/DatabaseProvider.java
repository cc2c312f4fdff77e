/*
 * Builds the Room database VoviDataBase, stored under the name vovi_db, from the injected Context.
 * Each get() runs a new databaseBuilder(...).build(), so repeated calls give separate database
 * objects.
 */
package app.di.component.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torrenix.data.db.VoviDataBase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<Context> contextProvider;

   public DatabaseProvider(javax.inject.Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      // A null Context fails in the Kotlin check, which reports the parameter as app.
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(context, "app");
         throw null;
      }
      // Drops and recreates the database when no migration is available.
      RoomDatabase database = Room.databaseBuilder(context, VoviDataBase.class, "vovi_db")
            .fallbackToDestructiveMigration().build();
      // Kotlin check that build() did not return null. Its message quotes the builder expression.
      Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(app\u2026on()\n            .build()");
      // The cast is needed because the local is typed as RoomDatabase. Building with
      // VoviDataBase.class yields that subclass.
      VoviDataBase db = (VoviDataBase) database;
      dagger.internal.Preconditions.checkNotNull(db, "Cannot return null from a non-@Nullable @Provides method");
      return db;
   }
}
