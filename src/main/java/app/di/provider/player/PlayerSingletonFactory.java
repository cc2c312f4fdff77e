/*
 * The shared INSTANCE still returns a new FilterState from every get() call.
 */
package app.di.provider.player;

public final class PlayerSingletonFactory implements app.inject.internal.Factory {
  public static final PlayerSingletonFactory INSTANCE = new PlayerSingletonFactory();

  @Override
  public Object get() {
    return new FilterState();
  }
}
