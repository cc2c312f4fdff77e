/*
 * Gives a fixed default content setting in place of a failed settings load.
 */
package app.content.storage

import app.content.entity.ContentSettingEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * When can't load setting, return default setting
 * */
object DefaultSettingsMapper: Function<Throwable, SingleSource<ContentSettingEntity>> {
    /**
     * The throwable is ignored. Every failure yields a new setting with htmlFontSize 125.
     */
    override fun apply(t: Throwable): SingleSource<ContentSettingEntity> {
        return Single.just(ContentSettingEntity(htmlFontSize = 125))
    }
}
