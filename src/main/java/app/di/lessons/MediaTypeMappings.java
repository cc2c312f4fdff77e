package app.di.lessons;

import app.content.ContentType;

/**
 * Ordinal lookup table for switches over {@link ContentType}.
 */
public final class MediaTypeMappings {
    /**
     * Sized to hold every constant. Constants not listed below keep 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ContentType.values().length];

    static {
        $EnumSwitchMapping$0[ContentType.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$0[ContentType.MUSIC_SCORE.ordinal()] = 2;
        $EnumSwitchMapping$0[ContentType.TRANSCRIPT.ordinal()] = 3;
        $EnumSwitchMapping$0[ContentType.AUDIO.ordinal()] = 4;
    }
}
