/*
 * Maps PlayerState ordinals to switch case numbers, ENDED 1, PAUSED 2 and PLAYING 3; any other
 * state's entry stays 0.
 */
package h.b.a.a.a.a;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class e {
    public static final int[] $EnumSwitchMapping$0 = new int[PlayerState.values().length];

    static {
        $EnumSwitchMapping$0[PlayerState.ENDED.ordinal()] = 1;
        $EnumSwitchMapping$0[PlayerState.PAUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[PlayerState.PLAYING.ordinal()] = 3;
    }
}
