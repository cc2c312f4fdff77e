package h.b.a.a.a.a;

public final class b {
    /**
     * Only four constants get case numbers here. BUFFERING, VIDEO_CUED and UNKNOWN read 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[h.b.a.a.a.e.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[h.b.a.a.a.e.ENDED.ordinal()] = 1;
        $EnumSwitchMapping$0[h.b.a.a.a.e.PAUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[h.b.a.a.a.e.PLAYING.ordinal()] = 3;
        $EnumSwitchMapping$0[h.b.a.a.a.e.UNSTARTED.ordinal()] = 4;
        // This table numbers seven constants in a different order, so its case numbers don't line
        // up with the first table's.
        $EnumSwitchMapping$1 = new int[h.b.a.a.a.e.values().length];
        $EnumSwitchMapping$1[h.b.a.a.a.e.PLAYING.ordinal()] = 1;
        $EnumSwitchMapping$1[h.b.a.a.a.e.VIDEO_CUED.ordinal()] = 2;
        $EnumSwitchMapping$1[h.b.a.a.a.e.BUFFERING.ordinal()] = 3;
        $EnumSwitchMapping$1[h.b.a.a.a.e.UNSTARTED.ordinal()] = 4;
        $EnumSwitchMapping$1[h.b.a.a.a.e.PAUSED.ordinal()] = 5;
        $EnumSwitchMapping$1[h.b.a.a.a.e.UNKNOWN.ordinal()] = 6;
        $EnumSwitchMapping$1[h.b.a.a.a.e.ENDED.ordinal()] = 7;
    }
}
