/*
 * Creates a new TextCoverResolver each time it is invoked.
 */
package app.flow.downloads

import app.cover.TextCoverResolver

object DownloadsAdapterFactory : () -> TextCoverResolver {

    override fun invoke(): TextCoverResolver {
        return TextCoverResolver()
    }
}
