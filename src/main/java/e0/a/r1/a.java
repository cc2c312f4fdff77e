package e0.a.r1;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class a {
    /**
     * Indexed by ordinal, PARKING=1 through TERMINATED=5 (DORMANT is the scheduler's name for a retiring worker); any constant not listed reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CoroutineScheduler.WorkerState.values().length];

    static {
        $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        $EnumSwitchMapping$0[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
    }
}
