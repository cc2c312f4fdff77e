package app.data.mapping

import app.content.entity.LessonEntity

import io.reactivex.functions.Function

internal class FlagResetter(private val mapper: LessonStorageImpl) : Function<LessonEntity, Any> {

    override fun apply(lesson: LessonEntity): Any {
        // Marks every attached content as not downloaded before handing the lesson to the dao
        return mapper.dao.delete(
            lesson.apply {
                // apply changes the passed lesson itself, so the caller's instance also keeps the
                // cleared flags. Null contents are skipped.
                audioContent?.downloaded = false
                textContent?.downloaded = false
                bookContent?.downloaded = false
            }
        )
    }
}
