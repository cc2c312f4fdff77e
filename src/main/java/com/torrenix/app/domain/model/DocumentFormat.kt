package com.torrenix.app.domain.model

import app.content.TextContentType

/** The transcript file types under the name the Java switch table reads them by. */
object DocumentFormat {
    @JvmField val PDF = TextContentType.PDF
    @JvmField val HTML = TextContentType.HTML

    @JvmStatic fun values(): Array<TextContentType> = TextContentType.values()
}
