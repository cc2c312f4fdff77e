package app.data.repository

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
		// Any Retryable that is not a ContentStorageImpl throws ClassCastException here.
		return (storage as ContentStorageImpl).let {
			// If loading or converting fails, the given audioContent is emitted unchanged instead
			// of an error.
			it.dao.getAudioContent(audioContent.lessonId, audioContent.contentId)
					.map(EntityConverter(it))
					.onErrorResumeNext(Single.just((audioContent)))
		}
	}

	override fun loadContentList(lessonId: Int, contentId: Int): Single<List<TextContentDomain>> {
		return (storage as ContentStorageImpl).loadListTextContentById(lessonId, contentId)
	}
}
