/*
 * Clears the loading flag, notifies the owner with the captured lesson id, then posts the loaded
 * download data, in that order.
 */
package app.di.book

import domain.model.download.LessonDownload

class LessonLoadedHandler(private val owner: BookStateHandlerOwner, private val lessonId: Int) : Function1<LessonDownload, Unit> {
    override fun invoke(dto: LessonDownload) {
        owner.isLoading.postValue(false)
        owner.onLessonLoaded(lessonId)
        owner.lessonDownload.postSuccess(dto)
    }
}
