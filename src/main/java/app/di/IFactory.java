/*
 * Every get() returns a new DownloadsFactoryImpl created inside the component. The cast to
 * VoviActivityComponentImpl fails for any other implementation.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class IFactory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public IFactory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new DownloadsFactoryImpl(null);
   }
}
