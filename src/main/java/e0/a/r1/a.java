package e0.a.r1;

public final class a {
    /**
     * Indexed by ordinal, PARKING=1 through TERMINATED=5; any constant not listed reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[b.b_2.values().length];

    static {
        $EnumSwitchMapping$0[b.b_2.PARKING.ordinal()] = 1;
        $EnumSwitchMapping$0[b.b_2.BLOCKING.ordinal()] = 2;
        $EnumSwitchMapping$0[b.b_2.CPU_ACQUIRED.ordinal()] = 3;
        $EnumSwitchMapping$0[b.b_2.RETIRING.ordinal()] = 4;
        $EnumSwitchMapping$0[b.b_2.TERMINATED.ordinal()] = 5;
    }
}
