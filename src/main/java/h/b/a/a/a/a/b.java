/*
 * Two tables indexed by PlayerState ordinal for switches over player states: the first gives ENDED
 * 1, PAUSED 2, PLAYING 3 and UNSTARTED 4, and the second numbers seven states from PLAYING 1 to
 * ENDED 7.
 */
package h.b.a.a.a.a;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class b {
    public static final int[] $EnumSwitchMapping$0 = new int[PlayerState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PlayerState.ENDED.ordinal()] = 1;
        $EnumSwitchMapping$0[PlayerState.PAUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[PlayerState.PLAYING.ordinal()] = 3;
        $EnumSwitchMapping$0[PlayerState.UNSTARTED.ordinal()] = 4;
        // The same state can get different numbers in the two tables, for example PLAYING is 3 in
        // the first and 1 here; any state a table omits keeps 0.
        $EnumSwitchMapping$1 = new int[PlayerState.values().length];
        $EnumSwitchMapping$1[PlayerState.PLAYING.ordinal()] = 1;
        $EnumSwitchMapping$1[PlayerState.VIDEO_CUED.ordinal()] = 2;
        $EnumSwitchMapping$1[PlayerState.BUFFERING.ordinal()] = 3;
        $EnumSwitchMapping$1[PlayerState.UNSTARTED.ordinal()] = 4;
        $EnumSwitchMapping$1[PlayerState.PAUSED.ordinal()] = 5;
        $EnumSwitchMapping$1[PlayerState.UNKNOWN.ordinal()] = 6;
        $EnumSwitchMapping$1[PlayerState.ENDED.ordinal()] = 7;
    }
}
