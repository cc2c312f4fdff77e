package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class QFactory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public QFactory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new TextContentContainerFactoryImpl(null);
   }
}
