/*
 * Stores the chosen HTML font size as a new content setting record.
 */
package app.content.usecase

import app.content.dao.ContentSettingDao
import app.content.entity.ContentSettingEntity
import app.content.storage.ContentStorageImpl
import app.data.repository.AudioContentRepository
import app.push.contracts.PushSink
import io.reactivex.Completable

class ContentFetcher(val contentRepository: PushSink) {

    fun loadContent(htmlFontSize: Int): Completable {
        // Reaches the settings DAO through three casts. Each throws ClassCastException at call
        // time if the object has another type.
        return (((contentRepository as AudioContentRepository).storage as ContentStorageImpl)
                .daoTextContentSetting as ContentSettingDao).insert(ContentSettingEntity(htmlFontSize = htmlFontSize))
    }
}
