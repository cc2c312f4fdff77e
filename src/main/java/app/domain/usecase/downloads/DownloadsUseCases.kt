package app.domain.usecase.downloads

/** The downloaded lessons are read through the downloads repository this holder carries. */
typealias GetDownloadedLessonsUseCase = app.download.audio.DownloadsRepositoryHolder

/** A downloaded lesson is deleted through the downloads repository and file utils this holder carries. */
typealias DeleteDownloadedLessonUseCase = app.download.audio.FileDownloadRepositories
