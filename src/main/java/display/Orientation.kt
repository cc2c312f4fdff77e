/*
 * Enumerates vertical or horizontal orientation, plus NO_VALUE when neither applies.
 */
package display

enum class Orientation{
    VERTICAL,
    HORIZONTAL,
    NO_VALUE
}
