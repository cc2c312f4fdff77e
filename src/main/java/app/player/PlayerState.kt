package app.player

/**
 * PlayerStateTracker changes isPlaying only for ENDED, PAUSED and PLAYING.
 */
enum class PlayerState {
    /** The player state is unknown. */
    UNKNOWN,
    /** The player has not started. */
    UNSTARTED,
    /** The player has ended. */
    ENDED,
    /** The player is playing. */
    PLAYING,
    /** The player is paused. */
    PAUSED,
    /** The player is buffering. */
    BUFFERING,
    /** The video source has been loaded, but no playback has started. */
    VIDEO_CUED
}
