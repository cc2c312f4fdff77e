package app.di.module.track;

import app.data.player.TrackMode;

public final class TrackStateMappings {

   /**
    * Indexed by ordinal: FULL_TRACK=1, CURRENT_TRACK=2, any other mode reads 0.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[TrackMode.values().length];

   static {
      $EnumSwitchMapping$0[TrackMode.FULL_TRACK.ordinal()] = 1;
      $EnumSwitchMapping$0[TrackMode.CURRENT_TRACK.ordinal()] = 2;
   }

   public TrackStateMappings() {
   }
}
