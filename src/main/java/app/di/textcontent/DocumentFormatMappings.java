package app.di.textcontent;

import app.content.TextContentType;

/**
 * Ordinal lookup table for switches over {@link TextContentType}.
 */
public final class DocumentFormatMappings {
    /**
     * Constants other than PDF and HTML keep 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TextContentType.values().length];

    static {
        $EnumSwitchMapping$0[TextContentType.PDF.ordinal()] = 1;
        $EnumSwitchMapping$0[TextContentType.HTML.ordinal()] = 2;
    }
}
