/*
 * Each get() creates a new VideoContentFragmentBuilder owned by the stored VideoActivityComponent.
 * No cast is needed because the builder is declared in that type itself.
 */
package app.di;

import app.di.AppComponent2.VideoActivityComponent;

public class AFactoryFromTrack implements javax.inject.Provider {

   public final VideoActivityComponent component;

   public AFactoryFromTrack(VideoActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new VideoContentFragmentBuilder(null);
   }
}
