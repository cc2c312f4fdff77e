/*
 * Marker interface with no members, implemented by PlaybackQueue.
 */
package app.audio.navigation

interface PlaybackItem
