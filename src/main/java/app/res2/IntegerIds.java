/*
 * Declares one compile-time int constant that other code reads by name.
 */
package app.res2;

public final class IntegerIds {
  public static final int numberOfSearchResults = 2131689473;
}
