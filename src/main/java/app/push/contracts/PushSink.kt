package app.push.contracts

import app.content.AudioContentDetailsDomain
import app.content.TextContentDomain
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The content repository: the stored state of a lesson's audio parts and texts.
 */
interface PushSink {
    /** The audio part with its stored paused time, or as given when none is stored. */
    fun getAudioContent(audioContent: AudioContentDetailsDomain): Single<AudioContentDetailsDomain>

    /** The stored texts of a lesson, of one audio part when contentId isn't 0. */
    fun loadContentList(lessonId: Int, contentId: Int): Single<List<TextContentDomain>>

    /** One stored text of a lesson. */
    fun loadTextContentById(lessonId: Int, textContentId: Int): Single<TextContentDomain>

    /** Stores a text, e.g. with its downloaded file or read position. */
    fun setTextContent(textContent: TextContentDomain): Completable

    /** Stores the reader's position in the book of the lesson. */
    fun saveBookReadPosition(lessonId: Int, readLocator: String): Completable
}
