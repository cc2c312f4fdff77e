package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class AFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public AFactoryFromData(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new FeaturedFactoryImpl(null);
   }
}
