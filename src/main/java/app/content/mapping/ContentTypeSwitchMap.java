package app.content.mapping;

import app.content.ContentType;

// Table mapping ContentType ordinals to the case numbers used by switches over it.
public final class ContentTypeSwitchMap {
  /**
   * There is one slot per ContentType constant. A constant without an assignment below reads 0,
   * which no case uses.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[ContentType.values().length];

  static {
    $EnumSwitchMapping$0[ContentType.VIDEO.ordinal()] = 1;
    $EnumSwitchMapping$0[ContentType.MUSIC_SCORE.ordinal()] = 2;
    $EnumSwitchMapping$0[ContentType.TRANSCRIPT.ordinal()] = 3;
    $EnumSwitchMapping$0[ContentType.AUDIO.ordinal()] = 4;
  }
}
