/*
 * Names four content categories: video, audio, transcript and music score.
 */
package app.content

enum class ContentType {
    VIDEO, AUDIO, TRANSCRIPT, MUSIC_SCORE
}
