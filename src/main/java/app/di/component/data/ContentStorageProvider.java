/*
 * Passes the ContentStorageImpl from the wrapped provider through unchanged. Two null checks
 * ensure get() never returns null: the Kotlin parameter check under the name contentStorage, then
 * Dagger's Provides check.
 */
package app.di.component.data;

import app.content.storage.ContentStorageImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ContentStorageProvider implements app.inject.internal.Factory {

   public final javax.inject.Provider<ContentStorageImpl> contentStorageProvider;

   public ContentStorageProvider(javax.inject.Provider<ContentStorageImpl> contentStorageProvider) {
      this.contentStorageProvider = contentStorageProvider;
   }

   @Override
   public Object get() {
      ContentStorageImpl contentStorage = this.contentStorageProvider.get();
      // The wrapped provider is asked again on every get(), so whether the same instance comes
      // back depends on that provider.
      if (contentStorage == null) {
         Intrinsics.checkParameterIsNotNull(contentStorage, "contentStorage");
         throw null;
      }
      dagger.internal.Preconditions.checkNotNull(contentStorage, "Cannot return null from a non-@Nullable @Provides method");
      return contentStorage;
   }
}
