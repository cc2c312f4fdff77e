/*
 * Maps DocumentFormat ordinals to switch cases: PDF 1 and HTML 2. Any other constant reads 0 and
 * matches no case.
 */
package app.di.textcontent;

import com.torrenix.app.domain.model.DocumentFormat;

/**
 * Ordinal lookup table for switches over {@link DocumentFormat}.
 */
public final class DocumentFormatMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[DocumentFormat.values().length];

    static {
        $EnumSwitchMapping$0[DocumentFormat.PDF.ordinal()] = 1;
        $EnumSwitchMapping$0[DocumentFormat.HTML.ordinal()] = 2;
    }
}
