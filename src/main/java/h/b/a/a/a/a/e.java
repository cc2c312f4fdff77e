package h.b.a.a.a.a;

public final class e {
    /**
     * Only ENDED, PAUSED and PLAYING get case numbers, and every other constant reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[h.b.a.a.a.e.values().length];

    static {
        $EnumSwitchMapping$0[h.b.a.a.a.e.ENDED.ordinal()] = 1;
        $EnumSwitchMapping$0[h.b.a.a.a.e.PAUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[h.b.a.a.a.e.PLAYING.ordinal()] = 3;
    }
}
