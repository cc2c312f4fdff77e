/*
 * Builds a new LessonDisplayModeDispatcherImpl on each call to either method.
 */
package app.flow.downloads

class DownloadsItemFactory {
    fun create(): DownloadsItem = LessonDisplayModeDispatcherImpl()

    fun provideDownloadsItem(): DownloadsItem = create()
}
