/*
 * Every get() builds a new BookmarksFactoryImpl as an inner object of the component. The cast to
 * VoviActivityComponentImpl rejects other implementations.
 */
package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class MFactory implements javax.inject.Provider {

   public final VoviActivityComponent component;

   public MFactory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return ((AppComponent2.VoviActivityComponentImpl) this.component).new BookmarksFactoryImpl(null);
   }
}
