package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class GFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public GFactoryFromData(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new ChoicesFactoryImpl(null);
   }
}
