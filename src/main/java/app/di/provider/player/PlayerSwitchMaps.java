/*
 * Two tables, indexed by LibraryTab ordinal, give LESSONS 1, DOWNLOADS 2, BOOKMARKS 3 and
 * FAVORITES 4; any tab left out keeps 0.
 */
package app.di.provider.player;

import app.core.ui.library.tabs.LibraryTab;

// Tables mapping LibraryTab ordinals to the case numbers used by switches over it.
public final class PlayerSwitchMaps {
  public static final int[] $EnumSwitchMapping$0 = new int[LibraryTab.values().length];
  /**
   * This field has no initializer, so the static block must create the array before filling it;
   * both tables end up with identical contents.
   */
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[LibraryTab.LESSONS.ordinal()] = 1;
    $EnumSwitchMapping$0[LibraryTab.DOWNLOADS.ordinal()] = 2;
    $EnumSwitchMapping$0[LibraryTab.BOOKMARKS.ordinal()] = 3;
    $EnumSwitchMapping$0[LibraryTab.FAVORITES.ordinal()] = 4;
    $EnumSwitchMapping$1 = new int[LibraryTab.values().length];
    $EnumSwitchMapping$1[LibraryTab.LESSONS.ordinal()] = 1;
    $EnumSwitchMapping$1[LibraryTab.DOWNLOADS.ordinal()] = 2;
    $EnumSwitchMapping$1[LibraryTab.BOOKMARKS.ordinal()] = 3;
    $EnumSwitchMapping$1[LibraryTab.FAVORITES.ordinal()] = 4;
  }
}
