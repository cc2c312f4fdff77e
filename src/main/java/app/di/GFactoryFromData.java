package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class GFactoryFromData implements w0.a.a {

   public final VoviActivityComponent component;

   public GFactoryFromData(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new GComponentFromData(null);
   }
}
