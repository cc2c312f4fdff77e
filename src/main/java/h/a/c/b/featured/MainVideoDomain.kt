/*
 * Holds a headline video's metadata as plain strings plus a thumbnail image.
 */
package h.a.c.b.featured

import h.a.c.b.media.ImageDomain

/**
 * Every property has a default, so the no-argument constructor yields a blank video.
 */
data class MainVideoDomain(
        val city: String = "",
        val country: String = "",
        val dateLocation: String = "",
        val createdAt: String = "",
        val date: String = "",
        val dateDisplayFormat: String = "",
        val region: String = "",
        val thumbnail: ImageDomain = ImageDomain("", "", "", ""),
        val title: String = "",
        val updatedAt: String = "",
        val youtubeId: String = ""
)
