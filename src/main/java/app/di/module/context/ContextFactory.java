/*
 * Wraps the injected Context in a new FileUtils on each get(). Whatever the Context provider
 * returns is passed straight to the FileUtils constructor.
 */
package app.di.module.context;

import android.content.Context;

public final class ContextFactory implements app.inject.internal.Factory {

   public final javax.inject.Provider<Context> contextProvider;

   public ContextFactory(javax.inject.Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      return new FileUtils(this.contextProvider.get());
   }
}
