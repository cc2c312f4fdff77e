/*
 * Quality levels reported to player listeners, from SMALL up to HIGH_RES, plus UNKNOWN and
 * DEFAULT.
 */
package app.player

enum class PlaybackQuality {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT
}
