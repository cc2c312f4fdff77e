package app.flow.textcontent.content.adapter

import app.content.TextContentDomain
import app.di.module.context.FileUtils
import com.torrenix.app.base.widget.HtmlTranscriptWebView
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/** The name of the PDF an HTML transcript is written into. */
internal val TextContentDomain.htmlFileName: String get() = getPdfFileName()

internal val FileUtils.contentCacheDirectoryPath: String get() = getContentCacheDirectoryPath()

/** The display mode the page's web view client reports errors for. */
internal var HtmlTranscriptWebView.lessonDisplayMode: LessonDisplayMode
    get() = errorHandleWebViewClient.displayMode
    set(value) = setLessonDisplayMode(value)
