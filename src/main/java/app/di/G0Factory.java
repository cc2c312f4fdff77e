package app.di;

import app.di.AppComponent2.VoviActivityComponentImpl;

public class G0Factory implements javax.inject.Provider {

   public final VoviActivityComponentImpl component;

   public G0Factory(VoviActivityComponentImpl component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new VideoContentFragmentFactoryImpl(null);
   }
}
