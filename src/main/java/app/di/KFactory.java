package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class KFactory implements w0.a.a {

   public final VoviActivityComponent component;

   public KFactory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new KComponent(null);
   }
}
