package app.di.video.content

import app.content.dao.ContentDetailsDao
import app.content.storage.ContentStorageImpl
import app.content.storage.FontSizeUpdater
import app.content.usecase.ContentRepositoryHolder
import app.data.repository.AudioContentRepository
import app.data.video.entity.VideoContentEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The content storage the video rows live in, reached through the content repository. */
private val ContentRepositoryHolder.videoStorage: ContentStorageImpl
    get() = (contentRepository as AudioContentRepository).storage as ContentStorageImpl

/** The content table the video rows live in. */
private val ContentRepositoryHolder.videoDao: ContentDetailsDao
    get() = videoStorage.dao

/** The stored (position, playlist index) of a video; the start (0f, 0) when none is stored. */
internal fun ContentRepositoryHolder.loadLastVideoPosition(videoContentId: Int): Single<Pair<Float, Int>> =
    videoDao.getVideoContentById(videoContentId)
        .map { Pair(it.videoPosition, it.playListIndex) }
        .onErrorReturnItem(Pair(0f, 0))

/**
 * Writes the position and playlist index into the video's row; a video with no row yet gets one
 * that holds only them.
 */
internal fun ContentRepositoryHolder.saveLastVideoPosition(videoPosition: Float, playListIndex: Int,
                                                           videoContentId: Int): Completable =
    videoDao.getVideoContentById(videoContentId)
        .flatMapCompletable(FontSizeUpdater(videoStorage, videoPosition, playListIndex))
        .onErrorResumeNext {
            videoDao.insertVideoContent(VideoContentEntity(videoContentId, "", null, null, listOf(),
                false, "", videoPosition, playListIndex))
        }
