/*
 * Hands back the LessonStorageImpl from the wrapped provider unchanged. It is first checked by
 * Kotlin's parameter check, named lessonStorage, and then by Dagger's Provides null check, so
 * get() never returns null.
 */
package app.di.component.data;

import app.data.mapping.LessonStorageImpl;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStorageProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<LessonStorageImpl> lessonStorageProvider;

   public LessonStorageProvider(javax.inject.Provider<LessonStorageImpl> lessonStorageProvider) {
      this.lessonStorageProvider = lessonStorageProvider;
   }

   @Override
   public Object get() {
      LessonStorageImpl lessonStorage = this.lessonStorageProvider.get();
      // Each get() asks the wrapped provider anew, so instance reuse depends on that provider.
      if (lessonStorage == null) {
         Intrinsics.checkParameterIsNotNull(lessonStorage, "lessonStorage");
         throw null;
      }
      dagger.internal.Preconditions.checkNotNull(lessonStorage, "Cannot return null from a non-@Nullable @Provides method");
      return lessonStorage;
   }
}
