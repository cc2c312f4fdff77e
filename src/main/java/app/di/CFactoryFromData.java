package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class CFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public CFactoryFromData(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new CategoriesFactoryImpl(null);
   }
}
