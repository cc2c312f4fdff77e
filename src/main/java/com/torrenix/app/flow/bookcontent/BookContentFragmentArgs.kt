package com.torrenix.app.flow.bookcontent

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrenix.domain.entity.downloads.LessonDisplayMode

/**
 * Arguments of the book screen, read under the keys the directions write ("lesson_id",
 * "lessonDisplayMode"). A lesson holds one book, so without a "book_id" the book is named by its
 * lesson's id.
 */
data class BookContentFragmentArgs(
    val lessonId: Int = 0,
    val bookId: Int = lessonId,
    val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookContentFragmentArgs {
            bundle.classLoader = BookContentFragmentArgs::class.java.classLoader
            val lessonId = bundle.getInt("lesson_id", 0)
            return BookContentFragmentArgs(
                lessonId,
                bundle.getInt("book_id", lessonId),
                bundle.get("lessonDisplayMode") as LessonDisplayMode?
                    ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
            )
        }
    }
}
