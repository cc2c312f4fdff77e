/*
 * Describes one category: its id, name, image, creation and update times as strings, content type
 * priorities, and the flags monthFilterActive, qualityFilterActive and nextPreviousFunction.
 */
package h.a.c.b.category

import app.content.ContentType
import h.a.c.b.media.ImageDomain

data class CategoryDomain (
    val id: Int,
    val createdAt: String,
    val contentPriorities: List<ContentType>,
    val image: ImageDomain,
    val monthFilterActive: Boolean,
    val name: String,
    val nextPreviousFunction: Boolean,
    val qualityFilterActive: Boolean,
    val updatedAt: String
)
