package com.torrenix.app.base.util.image

import app.content.Content
import app.content.mapping.LessonDomain
import app.cover.CoverImage
import app.cover.CoverResolver
import com.torrenix.R

/** Picks a lesson's cover: its image, or a placeholder for its kind of content. */
typealias CoverImageProvider = CoverResolver

/** The cover for the given content of the lesson; without content, the plain placeholder. */
fun CoverResolver.resolveAudioAndTranscriptCover(domain: LessonDomain, content: Content?): CoverImage =
    content?.let { resolveCover(domain, it) } ?: CoverImage.ImageRes(R.drawable.image_placeholder)

fun LessonDomain.getPrioritizedContent(): Content? = prioritizedContent
