package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class UFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public UFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new AudioContainerFactoryImpl(null);
   }
}
