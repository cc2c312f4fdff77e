package app.player

enum class PlayerError {
    /** Unknown Error */
    UNKNOWN,
    /** The request contains an invalid parameter value or a parameter that isn't correct for the request. */
    INVALID_PARAMETER_IN_REQUEST,
    /**
     * The only error that PlayerStateTracker stores in lastError.
     */
    HTML_5_PLAYER,
    /** The video requested was not found. */
    VIDEO_NOT_FOUND,
    /** The video requested does not allow playing in embedded players. */
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
