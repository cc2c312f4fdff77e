package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class YFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public YFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new AudioTranscriptFactoryImpl(null);
   }
}
