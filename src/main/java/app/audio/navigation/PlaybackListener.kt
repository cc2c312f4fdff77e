/*
 * Declares no members, so it serves only as a type marker.
 */
package app.audio.navigation

interface PlaybackListener
