/*
 * Reads and writes lesson content through the Room DAOs of the storage, which each method casts to
 * ContentStorageImpl, so any other Retryable throws ClassCastException. Rows become domain
 * objects, and domain objects become rows, through the storage's converter delegate.
 */
package app.data.repository

import app.book.content.TextContentBundle
import app.book.content.TextContentLocation
import app.content.storage.DefaultSettingsMapper
import app.content.storage.convert
import app.data.video.entity.TextContentDetailsDb
import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import app.content.AudioContentDetailsDomain
import app.content.TextContentDomain
import app.content.storage.ContentStorageImpl
import app.content.storage.EntityConverter
import app.domain.storage.Retryable
import app.push.contracts.PushSink
import io.reactivex.Single

class AudioContentRepository(
		val storage: Retryable
) : PushSink {
	override fun getAudioContent(audioContent: AudioContentDetailsDomain): Single<AudioContentDetailsDomain> {
		return (storage as ContentStorageImpl).let {
			// Any DAO or mapping error is replaced by the caller's own argument, so this Single
			// never fails.
			it.dao.getAudioContent(audioContent.lessonId, audioContent.contentId)
					.map(EntityConverter(it))
					.onErrorResumeNext(Single.just((audioContent)))
		}
	}

	override fun loadContentList(lessonId: Int, contentId: Int): Single<List<TextContentDomain>> {
		return (storage as ContentStorageImpl).loadListTextContentById(lessonId, contentId)
	}

	/**
	 * The text row and the settings are zipped into one bundle before conversion; a settings
	 * failure falls back to DefaultSettingsMapper, but a text failure fails the result.
	 */
	override fun loadTextContentById(lessonId: Int, textContentId: Int): Single<TextContentDomain> =
			(storage as ContentStorageImpl).let { contentStorage ->
				contentStorage.dao.getTextContent(textContentId, lessonId)
						.zipWith(contentStorage.daoTextContentSetting.loadSetting().onErrorResumeNext(DefaultSettingsMapper),
								BiFunction { text, settings -> TextContentBundle(settings, text).convert<TextContentBundle, TextContentDomain>(contentStorage.converterDelegate) })
			}

	override fun setTextContent(textContent: TextContentDomain): Completable =
			(storage as ContentStorageImpl).let {
				// Pairs the content with its lesson id and audio content id before it is converted
				// to a database row.
				it.dao.insertTextContent(TextContentLocation(textContent.lessonId, textContent.audioContentId, textContent)
						.convert<TextContentLocation, TextContentDetailsDb>(it.converterDelegate))
			}

	override fun saveBookReadPosition(lessonId: Int, readLocator: String): Completable =
			(storage as ContentStorageImpl).dao.let { dao ->
				// insertBookContent's implementation writes with OR REPLACE.
				dao.getBookContentByLessonId(lessonId).flatMapCompletable {
					// When the row has no book details, the copy keeps null, so the new locator is
					// not stored.
					dao.insertBookContent(it.copy(bookContentDetails = it.bookContentDetails?.copy(bookReadPosition = readLocator)))
				}
			}
}
