package app.di.textcontent;

import app.di.module.PageDirection;

/**
 * Ordinal lookup table for switches over {@link PageDirection}.
 */
public final class NavigationMappings {
    /**
     * NEXT, PREVIOUS and CURRENT map to 1–3. Any other constant stays 0 and matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PageDirection.values().length];

    static {
        $EnumSwitchMapping$0[PageDirection.NEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[PageDirection.PREVIOUS.ordinal()] = 2;
        $EnumSwitchMapping$0[PageDirection.CURRENT.ordinal()] = 3;
    }
}
