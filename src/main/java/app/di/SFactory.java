package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class SFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public SFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new TextContentFactoryImpl(null);
   }
}
