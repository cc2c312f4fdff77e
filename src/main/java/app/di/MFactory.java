package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class MFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public MFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new BookmarksFactoryImpl(null);
   }
}
