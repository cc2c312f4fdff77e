package app.di.quality;

import app.content.mapping.LessonQuality;

// Maps enum constants to the branch indices of a switch
public final class QualityStateMapping {
    /**
     * Each ordinal has a slot. Ratings not listed below read as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LessonQuality.values().length];

    static {
        $EnumSwitchMapping$0[LessonQuality.GOOD.ordinal()] = 1;
        $EnumSwitchMapping$0[LessonQuality.BAD.ordinal()] = 2;
    }
}
