/*
 * Each get() returns a new PushServiceInjectorFactory created as an inner object of the stored
 * AppComponent2.
 */
package app.di;

public class EFactory implements javax.inject.Provider {

   public final AppComponent2 component;

   public EFactory(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new PushServiceInjectorFactory(null);
   }
}
