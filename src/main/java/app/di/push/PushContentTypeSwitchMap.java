/*
 * Holds four ordinal-to-case tables. Tables 0 and 1 cover PushContentType: NO_CONTENT 1, AUDIO 2,
 * MUSIC_SCORE 3, TRANSCRIPT 4, BOOK 5, VIDEO 6. Tables 2 and 3 cover ContentType: VIDEO 1,
 * MUSIC_SCORE 2, TRANSCRIPT 3, AUDIO 4. Tables over the same enum hold identical entries but are
 * separate arrays.
 */
package app.di.push;

import com.torrenix.domain.entity.push.PushContentType;

import app.content.ContentType;

// Case indices used by switches over PushContentType and ContentType.
public final class PushContentTypeSwitchMap {
	/**
	 * Only this table is allocated where it is declared. The other three final fields are assigned
	 * exactly once in the static block, before the class can be used.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[PushContentType.values().length];
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;
	public static final int[] $EnumSwitchMapping$3;

	static {
		$EnumSwitchMapping$0[PushContentType.NO_CONTENT.ordinal()] = 1;
		$EnumSwitchMapping$0[PushContentType.AUDIO.ordinal()] = 2;
		$EnumSwitchMapping$0[PushContentType.MUSIC_SCORE.ordinal()] = 3;
		$EnumSwitchMapping$0[PushContentType.TRANSCRIPT.ordinal()] = 4;
		$EnumSwitchMapping$0[PushContentType.BOOK.ordinal()] = 5;
		$EnumSwitchMapping$0[PushContentType.VIDEO.ordinal()] = 6;
		// A switch on PushContentType.BOOK reads this array at BOOK.ordinal() and gets 5. Any
		// constant not listed reads the default 0.
		$EnumSwitchMapping$1 = new int[PushContentType.values().length];
		$EnumSwitchMapping$1[PushContentType.NO_CONTENT.ordinal()] = 1;
		$EnumSwitchMapping$1[PushContentType.AUDIO.ordinal()] = 2;
		$EnumSwitchMapping$1[PushContentType.MUSIC_SCORE.ordinal()] = 3;
		$EnumSwitchMapping$1[PushContentType.TRANSCRIPT.ordinal()] = 4;
		$EnumSwitchMapping$1[PushContentType.BOOK.ordinal()] = 5;
		$EnumSwitchMapping$1[PushContentType.VIDEO.ordinal()] = 6;
		// The ContentType tables are sized by ContentType.values().length, not by PushContentType,
		// because they are indexed by ContentType ordinals.
		$EnumSwitchMapping$2 = new int[ContentType.values().length];
		$EnumSwitchMapping$2[ContentType.VIDEO.ordinal()] = 1;
		$EnumSwitchMapping$2[ContentType.MUSIC_SCORE.ordinal()] = 2;
		$EnumSwitchMapping$2[ContentType.TRANSCRIPT.ordinal()] = 3;
		$EnumSwitchMapping$2[ContentType.AUDIO.ordinal()] = 4;
		$EnumSwitchMapping$3 = new int[ContentType.values().length];
		$EnumSwitchMapping$3[ContentType.VIDEO.ordinal()] = 1;
		$EnumSwitchMapping$3[ContentType.MUSIC_SCORE.ordinal()] = 2;
		$EnumSwitchMapping$3[ContentType.TRANSCRIPT.ordinal()] = 3;
		$EnumSwitchMapping$3[ContentType.AUDIO.ordinal()] = 4;
	}
}
