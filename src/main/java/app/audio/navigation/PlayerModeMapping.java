package app.audio.navigation;

import app.base.track.TrackDirection;

// Maps enum constants to the branch indices of a switch
public final class PlayerModeMapping {
    /**
     * Sized by values().length, so every ordinal has a slot. Constants not listed keep 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TrackDirection.values().length];

    static {
        // Case numbers start at 1 because 0 marks an unmapped constant.
        $EnumSwitchMapping$0[TrackDirection.NEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[TrackDirection.PREVIOUS.ordinal()] = 2;
        $EnumSwitchMapping$0[TrackDirection.CURRENT.ordinal()] = 3;
    }
}
