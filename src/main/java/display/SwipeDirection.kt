/*
 * Enumerates a left or right swipe, plus NO_SWIPE when none occurred.
 */
package display

enum class SwipeDirection{
    LEFT,
    RIGHT,
    NO_SWIPE
}
