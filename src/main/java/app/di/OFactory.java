package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class OFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public OFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new LessonsFactoryImpl(null);
   }
}
