package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class C0Factory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public C0Factory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new AudioShareFactoryImpl(null);
   }
}
