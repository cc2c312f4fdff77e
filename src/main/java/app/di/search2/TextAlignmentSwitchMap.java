/*
 * Turns a TextAlignment ordinal into a switch case number: LEFT gives 1, RIGHT 2, CENTER 3.
 */
package app.di.search2;

import app.base.text.style.TextAlignment;

// Case indices used by switches over TextAlignment.
public final class TextAlignmentSwitchMap {
	/**
	 * Sized by values().length so every ordinal indexes safely; constants not listed read 0.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[TextAlignment.values().length];

	static {
		$EnumSwitchMapping$0[TextAlignment.LEFT.ordinal()] = 1;
		$EnumSwitchMapping$0[TextAlignment.RIGHT.ordinal()] = 2;
		$EnumSwitchMapping$0[TextAlignment.CENTER.ordinal()] = 3;
	}
}
