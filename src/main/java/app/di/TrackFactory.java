/*
 * Each get() makes a new VoviActivityComponentBuilder as an inner object of the stored
 * AppComponent2. No instance is reused.
 */
package app.di;

public class TrackFactory implements javax.inject.Provider {

   public final AppComponent2 component;

   public TrackFactory(AppComponent2 component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new VoviActivityComponentBuilder(null);
   }
}
