/*
 * Each get() makes a new BookContentFactoryImpl tied to the held component, which must be a
 * VoviActivityComponentImpl or the cast throws.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class E0Factory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public E0Factory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new BookContentFactoryImpl(null);
   }
}
