/*
 * Each get() builds a new MusicScoreFactoryImpl tied to the held component, which must be a
 * VoviActivityComponentImpl or the cast throws.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class I0Factory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public I0Factory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new MusicScoreFactoryImpl(null);
   }
}
