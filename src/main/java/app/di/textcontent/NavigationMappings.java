/*
 * Maps NavigationDirection ordinals to switch cases: NEXT 1, PREVIOUS 2 and CURRENT 3. Any
 * constant not listed stays 0 and matches no case.
 */
package app.di.textcontent;

import com.torrenix.app.di.module.NavigationDirection;

/**
 * Ordinal lookup table for switches over {@link NavigationDirection}.
 */
public final class NavigationMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[NavigationDirection.values().length];

    static {
        $EnumSwitchMapping$0[NavigationDirection.NEXT.ordinal()] = 1;
        $EnumSwitchMapping$0[NavigationDirection.PREVIOUS.ordinal()] = 2;
        $EnumSwitchMapping$0[NavigationDirection.CURRENT.ordinal()] = 3;
    }
}
