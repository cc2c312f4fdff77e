/*
 * Declares two compile-time int constants whose values differ by exactly one.
 */
package app.res2;

public final class MenuIds {
  public static final int menu_main = 2131492865;
  
  public static final int menu_search = 2131492866;
}
