/*
 * Audio share modes: the full track or the current track.
 */
package app.audio.share

enum class ShareMode {
    FULL_TRACK,
    CURRENT_TRACK
}
