package com.torrenix.app.base.util.image

/** Picks a lesson's cover: its image, or a placeholder for its kind of content. */
typealias CoverImageProvider = app.cover.CoverResolver
