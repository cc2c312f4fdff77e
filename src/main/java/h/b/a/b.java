/*
 * Holds ayp_youtube_player, assigned in a static block, so it is not inlined at compile time.
 */
package h.b.a;

public final class b {
    public static final int ayp_youtube_player;

    static {
        ayp_youtube_player = 2131755008;
    }
}
