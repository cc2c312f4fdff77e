package e0.a;

public final class a0 {
    /**
     * Indexed by ordinal; constants not listed read 0. Both arrays hold the same mapping,
     * DEFAULT=1 through LAZY=4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[b0.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[b0.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$0[b0.ATOMIC.ordinal()] = 2;
        $EnumSwitchMapping$0[b0.UNDISPATCHED.ordinal()] = 3;
        $EnumSwitchMapping$0[b0.LAZY.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[b0.values().length];
        $EnumSwitchMapping$1[b0.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$1[b0.ATOMIC.ordinal()] = 2;
        $EnumSwitchMapping$1[b0.UNDISPATCHED.ordinal()] = 3;
        $EnumSwitchMapping$1[b0.LAZY.ordinal()] = 4;
    }
}
