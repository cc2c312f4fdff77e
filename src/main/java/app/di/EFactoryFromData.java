package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class EFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public EFactoryFromData(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new SearchFactoryImpl(null);
   }
}
