/*
 * Joins one stored text row with a content setting into a domain text, for use where the two
 * streams are zipped.
 */
package app.content.storage

import app.book.content.TextContentBundle
import app.content.TextContentDomain
import app.content.entity.ContentSettingEntity
import app.data.video.entity.TextContentDetailsDb
import io.reactivex.functions.BiFunction

/**
 * Convert [TextContentDetailsDb] to [TextContentDomain]
 * */
class TextContentZipper(private val storage: ContentStorageImpl): BiFunction<TextContentDetailsDb,
        ContentSettingEntity, TextContentDomain>{

    override fun apply(t1: TextContentDetailsDb, t2: ContentSettingEntity): TextContentDomain {
        // The converter's target type is inferred from the return type. Both values go into the
        // bundle, so the setting and the row are converted together.
        return TextContentBundle(textContentSettingDb = t2, textContent = t1).convert(storage.converterDelegate)
    }

}
