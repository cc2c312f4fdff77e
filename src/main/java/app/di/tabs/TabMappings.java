/*
 * Holds six int tables that each map TabType ordinals to the same case numbers: LESSONS 1,
 * DOWNLOADS 2, BOOKMARKS 3, FAVORITES 4. A switch reads table[tab.ordinal()] and branches on the
 * result. For example, DOWNLOADS in any table yields 2. Each table is its own array, so writing to
 * one does not change the others.
 */
package app.di.tabs;

/**
 * Ordinal lookup tables for switches over {@link TabType}.
 */
public final class TabMappings {
    /**
     * This table alone is allocated at its declaration; the other five are allocated inside the
     * static block.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TabType.values().length];
    /**
     * Left unassigned here and allocated in the static block; that allocation must come before the
     * element writes, or they would throw a NullPointerException.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        // Any TabType not listed keeps 0 in every table and matches no case.
        $EnumSwitchMapping$0[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$0[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$0[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$0[TabType.FAVORITES.ordinal()] = 4;
        // Every table gets its own values().length array, so each one covers every ordinal.
        $EnumSwitchMapping$1 = new int[TabType.values().length];
        $EnumSwitchMapping$1[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$1[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$1[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$1[TabType.FAVORITES.ordinal()] = 4;
        $EnumSwitchMapping$2 = new int[TabType.values().length];
        $EnumSwitchMapping$2[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$2[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$2[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$2[TabType.FAVORITES.ordinal()] = 4;
        $EnumSwitchMapping$3 = new int[TabType.values().length];
        $EnumSwitchMapping$3[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$3[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$3[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$3[TabType.FAVORITES.ordinal()] = 4;
        $EnumSwitchMapping$4 = new int[TabType.values().length];
        $EnumSwitchMapping$4[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$4[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$4[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$4[TabType.FAVORITES.ordinal()] = 4;
        $EnumSwitchMapping$5 = new int[TabType.values().length];
        $EnumSwitchMapping$5[TabType.LESSONS.ordinal()] = 1;
        $EnumSwitchMapping$5[TabType.DOWNLOADS.ordinal()] = 2;
        $EnumSwitchMapping$5[TabType.BOOKMARKS.ordinal()] = 3;
        $EnumSwitchMapping$5[TabType.FAVORITES.ordinal()] = 4;
    }
}
