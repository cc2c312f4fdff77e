package com.torrenix.app.flow.audio

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter

/**
 * Arguments of the audio screen, read under the keys the directions write ("lesson_id",
 * "pagination_page", "category_id", "filter", "lessonDisplayMode"). Missing keys fall back to the
 * directions' defaults.
 */
data class AudioContainerFragmentArgs(
    val lessonId: Int = -1,
    val paginationPage: Int = 1,
    val categoryId: Int = 0,
    val filter: Filter? = null,
    val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioContainerFragmentArgs {
            bundle.classLoader = AudioContainerFragmentArgs::class.java.classLoader
            // The filter and the mode are written as Parcelable or Serializable, so both are read
            // through get().
            return AudioContainerFragmentArgs(
                bundle.getInt("lesson_id", -1),
                bundle.getInt("pagination_page", 1),
                bundle.getInt("category_id", 0),
                bundle.get("filter") as Filter?,
                bundle.get("lessonDisplayMode") as LessonDisplayMode?
                    ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
            )
        }
    }
}
