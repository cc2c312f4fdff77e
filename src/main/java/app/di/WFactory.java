/*
 * Each get() returns a new AudioPlayerFactoryImpl bound to the held component, which must be a
 * VoviActivityComponentImpl or the cast throws.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class WFactory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public WFactory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new AudioPlayerFactoryImpl(null);
   }
}
