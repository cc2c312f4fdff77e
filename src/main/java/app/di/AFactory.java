/*
 * Each get() call builds a new VideoActivityBuilder as an inner object of the stored
 * AppComponent2.
 */
package app.di;

public class AFactory implements javax.inject.Provider {

   public final AppComponent2 component;

   public AFactory(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new VideoActivityBuilder(null);
   }
}
