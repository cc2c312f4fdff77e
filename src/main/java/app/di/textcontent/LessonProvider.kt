package app.di.textcontent

import app.di.lessons.LessonInteractor
import app.di.lessons.LessonInteractorImpl
import app.download.audio.DownloadFileDispatcherImpl
import app.download.audio.DownloadListener

class LessonProvider {

    /**
     * Returns the one shared dispatcher object, while the other two providers build a new instance
     * per call.
     */
    fun provideScheduler(): DownloadListener {
        return DownloadFileDispatcherImpl
    }

    fun provideFilterNavigator(): LessonInteractor {
        return LessonInteractorImpl()
    }

    fun provideRepository(): LessonCallback {
        return TranscriptInteractorImpl()
    }
}
