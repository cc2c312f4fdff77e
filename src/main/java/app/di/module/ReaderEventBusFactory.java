package app.di.module;

public final class ReaderEventBusFactory implements u0.c.b {

      public static final ReaderEventBusFactory INSTANCE = new ReaderEventBusFactory();

      @Override
      public Object get() {
      return new ReaderEventBus();
   }
}
