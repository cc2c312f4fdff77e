/*
 * A shared, stateless INSTANCE whose get() returns a brand-new ReaderEventBus on every call.
 */
package app.di.module;

public final class ReaderEventBusFactory implements app.inject.internal.Factory {

      public static final ReaderEventBusFactory INSTANCE = new ReaderEventBusFactory();

      @Override
      public Object get() {
      return new ReaderEventBus();
   }
}
