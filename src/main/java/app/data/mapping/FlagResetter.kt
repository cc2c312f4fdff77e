package app.data.mapping

import app.content.entity.LessonEntity

import io.reactivex.functions.Function

internal class FlagResetter(private val mapper: LessonStorageImpl) : Function<LessonEntity, Any> {

    override fun apply(lesson: LessonEntity): Any {
        // Marks every attached content as not downloaded and stores the lesson so
        return mapper.dao.update(
            lesson.apply {
                // apply changes the passed lesson itself, so the caller's instance also keeps the
                // cleared flags. Null contents are skipped.
                audioContent?.isDownloaded = false
                textContent?.isDownloaded = false
                bookContent?.isDownloaded = false
            }
        )
    }
}
