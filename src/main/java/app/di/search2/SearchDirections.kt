/*
 * Defines the navigation actions that leave the search screen and a factory that builds them. Each
 * action is a data class implementing NavDirections: getActionId names the nav graph action in R,
 * and getArguments packs its fields into a Bundle under fixed string keys that the destination
 * screens must read back with the same names. LessonRouter reaches these classes only through the
 * single factory instance.
 */
package app.di.search2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import java.io.Serializable

object SearchDirections {
    /**
     * Each factory method forwards its parameters positionally to the matching constructor, so
     * argument order must stay aligned with the data class fields.
     */
    class DirectionFactory {
        fun actionToAudio(
            lessonId: Int,
            paginationPage: Int,
            categoryId: Int,
            filter: Filter?,
            lessonDisplayMode: LessonDisplayMode,
        ): NavDirections = ActionSearchToAudio(lessonId, paginationPage, categoryId, filter, lessonDisplayMode)

        fun actionToBook(
            lessonId: Int,
            lessonDisplayMode: LessonDisplayMode,
        ): NavDirections = ActionSearchToBook(lessonId, lessonDisplayMode)

        fun actionToText(
            lessonId: Int,
            lessonName: String,
            paginationPage: Int,
            categoryId: Int,
            filter: Filter?,
            categoryNextPrevMode: Boolean,
            lessonDisplayMode: LessonDisplayMode,
        ): NavDirections = ActionSearchToText(
            lessonId,
            lessonName,
            paginationPage,
            categoryId,
            filter,
            categoryNextPrevMode,
            lessonDisplayMode,
        )

        fun actionToVideo(
            lessonId: Int,
            youtubeId: String,
            isPlayList: Boolean,
            contentId: Int,
        ): NavDirections = ActionSearchToVideo(lessonId, youtubeId, isPlayList, contentId)

        fun actionToMusicScore(lessonId: Int): NavDirections = ActionSearchToMusicScore(lessonId)
    }

    val factory = DirectionFactory()

    /**
     * The constructor defaults apply only when the class is built directly; the factory always
     * passes every field.
     */
    data class ActionSearchToAudio(
        val lessonId: Int = -1,
        val paginationPage: Int = 1,
        val categoryId: Int = 0,
        val filter: Filter? = null,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
        // The filter and display mode are stored as Parcelable when their class implements it,
        // otherwise as Serializable when it implements that, and are left out of the Bundle when
        // it implements neither. The check runs on the class, not the value, so every call takes
        // the same branch.
        override fun getArguments(): Bundle {
            @Suppress("RemoveExplicitSuperQualifier", "UNCHECKED_CAST", "USELESS_CAST")
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                // A null filter is still written, as a null value under the "filter" key.
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                // The display mode field is non-nullable, so this cast is to the non-null
                // Parcelable type.
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_search_to_audio
    }

    data class ActionSearchToBook(
        val lessonId: Int = 0,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
        /**
         * Carries only the lesson id and the display mode, using the same
         * Parcelable-then-Serializable choice as the audio action.
         */
        override fun getArguments(): Bundle {
            @Suppress("RemoveExplicitSuperQualifier", "UNCHECKED_CAST", "USELESS_CAST")
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_search_to_book
    }

    data class ActionSearchToText(
        val lessonId: Int = 0,
        val lessonName: String = "Tutorly",
        val paginationPage: Int = 1,
        val categoryId: Int = 0,
        val filter: Filter? = null,
        val categoryNextPrevMode: Boolean = false,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
        override fun getArguments(): Bundle {
            @Suppress("RemoveExplicitSuperQualifier", "UNCHECKED_CAST", "USELESS_CAST")
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            // Stored as a plain string under "lesson_name"; openTranscript fills it from the
            // lesson title.
            result.putString("lesson_name", this.lessonName)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            // Written between the filter and the display mode; key order does not matter to a
            // Bundle, only the key names do.
            result.putBoolean("category_next_prev_mode", this.categoryNextPrevMode)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_search_to_text
    }

    data class ActionSearchToVideo(
        val lessonId: Int,
        val youtubeId: String,
        val isPlayList: Boolean,
        val contentId: Int,
    ) : NavDirections {
        /**
         * Every field is a primitive or a String, so no type check is needed, and with no defaults
         * every caller must supply all four. Example: a lesson with no video content arrives as
         * youtube_id "", is_play_list false, content_id 0.
         */
        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("lesson_id", lessonId)
                putString("youtube_id", youtubeId)
                putBoolean("is_play_list", isPlayList)
                putInt("content_id", contentId)
            }

        override fun getActionId(): Int = R.id.action_search_to_video
    }

    data class ActionSearchToMusicScore(
        val lessonId: Int = 0,
    ) : NavDirections {
        /**
         * Only the lesson id travels; the destination looks up anything else it needs.
         */
        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("lesson_id", lessonId)
            }

        override fun getActionId(): Int = R.id.action_search_to_music_score
    }
}
