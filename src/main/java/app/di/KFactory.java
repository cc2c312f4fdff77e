package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class KFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public KFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new FavoritesFactoryImpl(null);
   }
}
