package app.di.module.context;

import android.content.Context;

public final class ContextFactory implements u0.c.b {

   public final w0.a.a<Context> contextProvider;

   public ContextFactory(w0.a.a<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      return new FileUtils(this.contextProvider.get());
   }
}
