/*
 * Turns a SortOrder ordinal into a switch case number: RECOMMENDED gives 1, NEWEST 2, MOST_VIEWED
 * 3.
 */
package app.flow.featured;

// Case indices used by switches over SortOrder.
public final class FeaturedSortSwitchMap {
	/**
	 * Sized by values().length so every ordinal is a valid index; constants not listed read 0.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[SortOrder.values().length];

	static {
		$EnumSwitchMapping$0[SortOrder.RECOMMENDED.ordinal()] = 1;
		$EnumSwitchMapping$0[SortOrder.NEWEST.ordinal()] = 2;
		$EnumSwitchMapping$0[SortOrder.MOST_VIEWED.ordinal()] = 3;
	}
}
