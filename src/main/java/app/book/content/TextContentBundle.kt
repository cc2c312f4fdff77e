package app.book.content

import app.content.entity.ContentSettingEntity
import app.data.video.entity.TextContentDetailsDb

/**
 * Keeps a text content record together with its stored setting entity.
 */
data class TextContentBundle(
  val textContentSettingDb: ContentSettingEntity,
  val textContent: TextContentDetailsDb
)
