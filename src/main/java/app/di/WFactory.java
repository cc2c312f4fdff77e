package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class WFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public WFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new AudioPlayerFactoryImpl(null);
   }
}
