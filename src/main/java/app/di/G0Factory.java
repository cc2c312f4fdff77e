/*
 * Each get() creates a new VideoContentFragmentFactoryImpl attached to the held component. The
 * cast to VoviActivityComponentImpl throws ClassCastException for any other implementation.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class G0Factory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public G0Factory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new VideoContentFragmentFactoryImpl(null);
   }
}
