package app.di.share;

import app.domain.model.Rating;

// Maps enum constants to the branch indices of a switch
public final class ShareStateMapping {
    /**
     * Any Rating other than GOOD or BAD keeps 0 here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Rating.values().length];

    static {
        $EnumSwitchMapping$0[Rating.GOOD.ordinal()] = 1;
        $EnumSwitchMapping$0[Rating.BAD.ordinal()] = 2;
    }
}
