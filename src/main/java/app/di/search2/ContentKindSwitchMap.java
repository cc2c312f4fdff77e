/*
 * Turns a ContentType ordinal into a switch case number: VIDEO gives 1, MUSIC_SCORE 2, TRANSCRIPT
 * 3, AUDIO 4.
 */
package app.di.search2;

import app.content.ContentType;

// Case indices used by switches over ContentType.
public final class ContentKindSwitchMap {
	/**
	 * The array is sized by values().length, so every ordinal is a valid index; constants not
	 * listed read 0.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[ContentType.values().length];

	static {
		$EnumSwitchMapping$0[ContentType.VIDEO.ordinal()] = 1;
		$EnumSwitchMapping$0[ContentType.MUSIC_SCORE.ordinal()] = 2;
		$EnumSwitchMapping$0[ContentType.TRANSCRIPT.ordinal()] = 3;
		$EnumSwitchMapping$0[ContentType.AUDIO.ordinal()] = 4;
	}
}
