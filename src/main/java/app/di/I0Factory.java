package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class I0Factory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public I0Factory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new MusicScoreFactoryImpl(null);
   }
}
