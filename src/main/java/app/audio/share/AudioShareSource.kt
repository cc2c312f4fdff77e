/*
 * Marker interface with no members; AudioShareDispatcher implements it.
 */
package app.audio.share

interface AudioShareSource {
}
