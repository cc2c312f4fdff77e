/*
 * Hands out a new FeaturedFactoryImpl on every get(). It is created as an inner instance of the
 * component, after a cast to VoviActivityComponentImpl that throws for any other implementation.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class AFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public AFactoryFromData(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new FeaturedFactoryImpl(null);
   }
}
