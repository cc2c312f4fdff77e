package app.di.textcontent.factory

import app.content.TextContentDomain
import com.torrenix.app.flow.textcontent.content.TextContentFragment

/** Asks for the storage permission, then writes the transcript as a PDF at the given font size. */
internal fun TextContentFragment.requestStoragePermission(content: TextContentDomain, position: Int) =
    TextContentFragment.requestStoragePermission(this, content, position)
