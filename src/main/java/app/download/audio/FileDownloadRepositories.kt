package app.download.audio

import app.di.module.context.FileUtils
import app.push.contracts.PushSource

/**
 * Обертка для репозитория для скачивания файлов
 */
class FileDownloadRepositories(val downloadsRepository: PushSource,
                               val fileUtils: FileUtils)
