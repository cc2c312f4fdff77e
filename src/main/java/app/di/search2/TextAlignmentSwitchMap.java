package app.di.search2;

import display.SwipeTargetListener.SwipeTarget;

// Case indices used by switches over SwipeTarget.
public final class TextAlignmentSwitchMap {
	/**
	 * Indexed by SwipeTarget ordinal; unlisted alignments read 0 and match no case.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[SwipeTarget.values().length];

	static {
		$EnumSwitchMapping$0[SwipeTarget.LEFT.ordinal()] = 1;
		$EnumSwitchMapping$0[SwipeTarget.RIGHT.ordinal()] = 2;
		$EnumSwitchMapping$0[SwipeTarget.CENTER.ordinal()] = 3;
	}
}
