/*
 * Turns each MediaType into a dense case number, 1 to 4, that a switch can branch on.
 */
package app.di.lessons;

import com.torrenix.app.domain.model.MediaType;

/**
 * Ordinal lookup table for switches over {@link MediaType}.
 */
public final class MediaTypeMappings {
    /**
     * Sized from values().length, so every ordinal is a valid index. Any constant not set below
     * reads 0 and matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MediaType.values().length];

    static {
        $EnumSwitchMapping$0[MediaType.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$0[MediaType.MUSIC_SCORE.ordinal()] = 2;
        $EnumSwitchMapping$0[MediaType.TRANSCRIPT.ordinal()] = 3;
        $EnumSwitchMapping$0[MediaType.AUDIO.ordinal()] = 4;
    }
}
