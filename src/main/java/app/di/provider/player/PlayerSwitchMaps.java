package app.di.provider.player;

import app.di.tabs.FilterableCase;

// Tables mapping FilterableCase ordinals to the case numbers used by switches over it.
public final class PlayerSwitchMaps {
  /**
   * The array is sized from values().length, so every constant has a slot. Any constant not listed
   * keeps 0, which no case number uses.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[FilterableCase.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[FilterableCase.LESSONS.ordinal()] = 1;
    $EnumSwitchMapping$0[FilterableCase.DOWNLOADS.ordinal()] = 2;
    $EnumSwitchMapping$0[FilterableCase.BOOKMARKS.ordinal()] = 3;
    $EnumSwitchMapping$0[FilterableCase.FAVORITES.ordinal()] = 4;
    // This uses the same numbering as the first table but is a separate array.
    $EnumSwitchMapping$1 = new int[FilterableCase.values().length];
    $EnumSwitchMapping$1[FilterableCase.LESSONS.ordinal()] = 1;
    $EnumSwitchMapping$1[FilterableCase.DOWNLOADS.ordinal()] = 2;
    $EnumSwitchMapping$1[FilterableCase.BOOKMARKS.ordinal()] = 3;
    $EnumSwitchMapping$1[FilterableCase.FAVORITES.ordinal()] = 4;
  }
}
