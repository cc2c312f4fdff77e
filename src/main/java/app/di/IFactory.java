package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class IFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public IFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new DownloadsFactoryImpl(null);
   }
}
