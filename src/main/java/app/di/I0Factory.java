package app.di;

import app.di.AppComponent2.VoviActivityComponent;

public class I0Factory implements w0.a.a {

   public final VoviActivityComponent component;

   public I0Factory(VoviActivityComponent component) {
      this.component = component;
   }

   @Override
   public Object get() {
      return this.component.new IComponent0(null);
   }
}
