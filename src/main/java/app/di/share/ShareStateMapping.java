package app.di.share;

import app.content.mapping.LessonQuality;

// Maps enum constants to the branch indices of a switch
public final class ShareStateMapping {
    /**
     * Any LessonQuality other than GOOD or BAD keeps 0 here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LessonQuality.values().length];

    static {
        $EnumSwitchMapping$0[LessonQuality.GOOD.ordinal()] = 1;
        $EnumSwitchMapping$0[LessonQuality.BAD.ordinal()] = 2;
    }
}
