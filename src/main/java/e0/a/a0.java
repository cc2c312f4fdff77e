/*
 * Holds two identical tables indexed by CoroutineStart ordinal. Each gives DEFAULT 1, ATOMIC 2,
 * UNDISPATCHED 3 and LAZY 4 as case numbers for switches over that enum.
 */
package e0.a;

import kotlinx.coroutines.CoroutineStart;

public final class a0 {
    public static final int[] $EnumSwitchMapping$0 = new int[CoroutineStart.values().length];
    /**
     * Created in the static block after the first table is filled, as a separate array with the
     * same values. Any ordinal left unset reads 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[CoroutineStart.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$0[CoroutineStart.ATOMIC.ordinal()] = 2;
        $EnumSwitchMapping$0[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $EnumSwitchMapping$0[CoroutineStart.LAZY.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[CoroutineStart.values().length];
        $EnumSwitchMapping$1[CoroutineStart.DEFAULT.ordinal()] = 1;
        $EnumSwitchMapping$1[CoroutineStart.ATOMIC.ordinal()] = 2;
        $EnumSwitchMapping$1[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        $EnumSwitchMapping$1[CoroutineStart.LAZY.ordinal()] = 4;
    }
}
