/*
 * Supplies a new CategoriesFactoryImpl on each get(), bound to the stored component. The component
 * is cast to VoviActivityComponentImpl first, so other implementations throw ClassCastException.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class CFactoryFromData implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public CFactoryFromData(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new CategoriesFactoryImpl(null);
   }
}
