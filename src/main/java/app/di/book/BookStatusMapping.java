package app.di.book;

import app.base.result.ResultStatus;

// Maps enum constants to the branch indices of a switch
public final class BookStatusMapping {
    /**
     * Only SUCCESS gets a case number. Every other status reads as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ResultStatus.values().length];

    static {
        $EnumSwitchMapping$0[ResultStatus.SUCCESS.ordinal()] = 1;
    }
}
