package app.di.module

/**
 * Enum to define navigation direction
 */
enum class PageDirection {
    NEXT,
    PREVIOUS,
    /**
     * CURRENT refers to the present page rather than a move either way.
     */
    CURRENT
}
