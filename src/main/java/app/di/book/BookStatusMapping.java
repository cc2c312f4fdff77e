package app.di.book;

import app.base.Resource;

// Maps enum constants to the branch indices of a switch
public final class BookStatusMapping {
    /**
     * Only SUCCESS gets a case number. Every other status reads as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Resource.Status.values().length];

    static {
        $EnumSwitchMapping$0[Resource.Status.SUCCESS.ordinal()] = 1;
    }
}
