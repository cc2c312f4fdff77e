/*
 * Each get() builds a new AudioServiceInjectorFactory as an inner object of the held
 * AppComponent2.
 */
package app.di;

public class CFactory implements javax.inject.Provider {

   public final AppComponent2 component;

   public CFactory(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new AudioServiceInjectorFactory(null);
   }
}
