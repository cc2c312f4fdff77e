/*
 * Maps ShareMode constants by ordinal to switch case numbers. FULL_TRACK reads 1 and CURRENT_TRACK
 * reads 2, and any other constant reads 0.
 */
package app.di.module.track;

import app.audio.share.ShareMode;

public final class TrackStateMappings {

   public static final int[] $EnumSwitchMapping$0 = new int[ShareMode.values().length];

   static {
      $EnumSwitchMapping$0[ShareMode.FULL_TRACK.ordinal()] = 1;
      $EnumSwitchMapping$0[ShareMode.CURRENT_TRACK.ordinal()] = 2;
   }

   public TrackStateMappings() {
   }
}
