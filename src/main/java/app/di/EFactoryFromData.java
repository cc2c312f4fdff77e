/*
 * Returns a new SearchFactoryImpl on each get(), built as an inner instance of the component. The
 * component is cast to VoviActivityComponentImpl first and throws for any other type.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class EFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public EFactoryFromData(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new SearchFactoryImpl(null);
   }
}
