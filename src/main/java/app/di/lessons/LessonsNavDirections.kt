/*
 * Builds the NavDirections that carry a lesson from the lessons screen to its audio, book, text,
 * video or music score destination. Companion factories create one action object per destination,
 * and the navigator then reads that object's fixed action id and argument Bundle. Each action
 * packs its fields under string keys that the destination must read back. A filter or display mode
 * goes into the Bundle as Parcelable or Serializable, depending on which interface its declared
 * class implements. Equality and hashing cover every constructor field, so two actions built from
 * the same arguments compare equal.
 */
package app.di.lessons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import java.io.Serializable

class LessonsNavDirections private constructor() {
    companion object {
        /**
         * Takes the pagination page before the category id, which is the order the action's
         * constructor expects. The filter may be null.
         */
        fun actionLessonsToAudio(lessonId: Int, paginationPage: Int, categoryId: Int, filter: Filter?, 
        lessonDisplayMode: LessonDisplayMode)
                : NavDirections = LessonsToAudioAction(lessonId, paginationPage, categoryId, filter, 
            lessonDisplayMode)

        /**
         * Takes only the lesson and display mode, because the book destination receives no paging,
         * category or filter arguments.
         */
        fun actionLessonToBook(lessonId: Int, lessonDisplayMode: LessonDisplayMode)
                : NavDirections = LessonToBookAction(lessonId, lessonDisplayMode)

        /**
         * Like the audio factory but also carries categoryNextPrevMode, which is passed through
         * unchanged as a boolean argument.
         */
        fun actionLessonToText(lessonId: Int, paginationPage: Int, categoryId: Int, filter: Filter?, 
        categoryNextPrevMode: Boolean, lessonDisplayMode: LessonDisplayMode)
                : NavDirections = LessonToTextAction(lessonId, paginationPage, categoryId, filter, 
            categoryNextPrevMode, lessonDisplayMode)

        /**
         * Needs all four values, because LessonToVideoAction has no defaults. No display mode is
         * passed to the video destination.
         */
        fun actionLessonToVideo(lessonId: Int, youtubeId: String, isPlayList: Boolean, contentId: Int)
                : NavDirections = LessonToVideoAction(lessonId, youtubeId, isPlayList, contentId)

        /**
         * The music score destination receives nothing but the lesson id.
         */
        fun actionLessonToMusicScore(lessonId: Int): NavDirections = 
            LessonToMusicScoreAction(lessonId)

        // The names and argument order the lessons list's navigator uses: category before page.
        fun videoLesson(lessonId: Int, youtubeId: String, isPlayList: Boolean, contentId: Int) =
            actionLessonToVideo(lessonId, youtubeId, isPlayList, contentId)

        /**
         * Forwards its arguments unchanged, since the book factory already uses this order.
         */
        fun bookLesson(lessonId: Int, lessonDisplayMode: LessonDisplayMode) = actionLessonToBook(lessonId, lessonDisplayMode)

        /**
         * Swaps the two ints on the way through. For example, transcriptLesson(5, 12, 3, ...)
         * yields an action with category_id=12 and pagination_page=3.
         */
        fun transcriptLesson(lessonId: Int, categoryId: Int, paginationPage: Int, filter: Filter?,
                             categoryNextPrevMode: Boolean, lessonDisplayMode: LessonDisplayMode) =
            actionLessonToText(lessonId, paginationPage, categoryId, filter, categoryNextPrevMode, lessonDisplayMode)

        /**
         * Does the same category/page swap as transcriptLesson before calling the audio factory.
         */
        fun audioLesson(lessonId: Int, categoryId: Int, paginationPage: Int, filter: Filter?, lessonDisplayMode: LessonDisplayMode) =
            actionLessonsToAudio(lessonId, paginationPage, categoryId, filter, lessonDisplayMode)

        fun musicScoreLesson(lessonId: Int) = actionLessonToMusicScore(lessonId)
    }

    /**
     * Default lessonId is -1 here, while every other action defaults it to 0. Page defaults to 1,
     * category to 0, filter to null and mode to REGULAR_ONLINE_ONLY.
     */
    class LessonsToAudioAction(val lessonId: Int = -1,
            val paginationPage: Int = 1,
            val categoryId: Int = 0,
            val filter: Filter? = null,
            val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY) : NavDirections {
        /**
         * Returns a fixed resource id, so the navigation graph must define this action from the
         * current destination.
         */
        override fun getActionId(): Int = R.id.action_lessons_to_audio

        /**
         * Each call builds a new Bundle. The key strings must match the argument names declared
         * for the audio destination.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            // The check is on Filter's declared class, not on the value, so a null filter is still
            // stored under "filter" as null. Parcelable is tried first, so a class implementing
            // both interfaces goes in as Parcelable. If Filter implements neither, the key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else
            if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            // The Serializable branch passes lessonDisplayMode without a cast, which compiles only
            // because LessonDisplayMode is Serializable. The Parcelable cast is non-null because
            // the property is non-null.
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode)
            }
            return result
        }

        /**
         * Combines the fields with the usual multiply-by-31 chain. A null filter contributes 0
         * through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int {
            var result = lessonId.hashCode()
            result = 31 * result + paginationPage.hashCode()
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + filter.hashCode()
            result = 31 * result + lessonDisplayMode.hashCode()
            return result
        }

        /**
         * Compares the fields in declaration order and stops at the first difference. The filter
         * is compared with ==, so two null filters count as equal and otherwise Filter.equals
         * decides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is LessonsToAudioAction) return false
            if (lessonId != other.lessonId) return false
            if (paginationPage != other.paginationPage) return false
            if (categoryId != other.categoryId) return false
            if (filter != other.filter) return false
            if (lessonDisplayMode != other.lessonDisplayMode) return false
            return true
        }

        /**
         * The label begins with ActionLessonsToAudio rather than the class name.
         */
        override fun toString(): String {
            return "ActionLessonsToAudio(lessonId=$lessonId, paginationPage=$paginationPage, categoryId=$categoryId, filter=$filter, lessonDisplayMode=$lessonDisplayMode)"
        }
    }

    /**
     * Defaults to lessonId 0 and the REGULAR_ONLINE_ONLY mode.
     */
    class LessonToBookAction(val lessonId: Int = 0,
            val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY) : NavDirections {
        /**
         * Same rule as the other actions: this id must exist in the graph as an action from the
         * current destination.
         */
        override fun getActionId(): Int = R.id.action_lesson_to_book

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            // Picks Parcelable or Serializable for the mode exactly as the audio action does.
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode)
            }
            return result
        }

        /**
         * Example: with lessonId 2 and a mode hash of h, the result is 62 + h.
         */
        override fun hashCode(): Int {
            var result = lessonId.hashCode()
            result = 31 * result + lessonDisplayMode.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is LessonToBookAction) return false
            if (lessonId != other.lessonId) return false
            if (lessonDisplayMode != other.lessonDisplayMode) return false
            return true
        }

        override fun toString(): String {
            return "ActionLessonToBook(lessonId=$lessonId, lessonDisplayMode=$lessonDisplayMode)"
        }
    }

    /**
     * Defaults match the audio action except lessonId, which is 0 here, and categoryNextPrevMode,
     * which is false.
     */
    class LessonToTextAction(
        val lessonId: Int = 0,
        val paginationPage: Int = 1,
        val categoryId: Int = 0,
        val filter: Filter? = null,
        val categoryNextPrevMode: Boolean = false,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY) : NavDirections {
        override fun getActionId(): Int = R.id.action_lesson_to_text

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            // A null filter is stored as null, and the key is omitted only if Filter implements
            // neither interface.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else
            if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            // Always written, so the destination receives false when the flag was not set.
            result.putBoolean("category_next_prev_mode", this.categoryNextPrevMode)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode)
            }
            return result
        }

        override fun hashCode(): Int {
            var result = lessonId.hashCode()
            result = 31 * result + paginationPage.hashCode()
            result = 31 * result + categoryId.hashCode()
            result = 31 * result + filter.hashCode()
            // The boolean contributes 1 for true and 0 for false before the display mode is mixed
            // in.
            result = 31 * result + (if (categoryNextPrevMode) 1 else 0)
            result = 31 * result + lessonDisplayMode.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is LessonToTextAction) return false
            if (lessonId != other.lessonId) return false
            if (paginationPage != other.paginationPage) return false
            if (categoryId != other.categoryId) return false
            // Nullable == comparison, so null matches only null.
            if (filter != other.filter) return false
            if (categoryNextPrevMode != other.categoryNextPrevMode) return false
            if (lessonDisplayMode != other.lessonDisplayMode) return false
            return true
        }

        override fun toString(): String {
            return "ActionLessonToText(lessonId=$lessonId, paginationPage=$paginationPage, categoryId=$categoryId, filter=$filter, categoryNextPrevMode=$categoryNextPrevMode, lessonDisplayMode=$lessonDisplayMode)"
        }
    }

    /**
     * No defaults, so every caller must supply all four values. youtubeId is a non-null String.
     */
    class LessonToVideoAction(
        val lessonId: Int,
        val youtubeId: String,
        val isPlayList: Boolean,
        val contentId: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_lesson_to_video

        /**
         * Only plain types, so no Parcelable or Serializable branching is needed.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putString("youtube_id", this.youtubeId)
            result.putBoolean("is_play_list", this.isPlayList)
            result.putInt("content_id", this.contentId)
            return result
        }

        /**
         * Example: lessonId 7, youtubeId hash h, isPlayList true and contentId 3 give ((217 +
         * h)*31 + 1)*31 + 3, with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = lessonId.hashCode()
            result = 31 * result + youtubeId.hashCode()
            result = 31 * result + (if (isPlayList) 1 else 0)
            result = 31 * result + contentId.hashCode()
            return result
        }

        /**
         * Compares all four fields, and youtubeId uses String equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is LessonToVideoAction) return false
            if (lessonId != other.lessonId) return false
            if (youtubeId != other.youtubeId) return false
            if (isPlayList != other.isPlayList) return false
            if (contentId != other.contentId) return false
            return true
        }

        override fun toString(): String {
            return "ActionLessonToVideo(lessonId=$lessonId, youtubeId=$youtubeId, isPlayList=$isPlayList, contentId=$contentId)"
        }
    }

    /**
     * Defaults lessonId to 0, which is the destination's only argument.
     */
    class LessonToMusicScoreAction(
        val lessonId: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_lesson_to_music_score

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            return result
        }

        override fun hashCode(): Int {
            // Int.hashCode returns the value itself, so lessonId 42 hashes to 42.
            return lessonId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is LessonToMusicScoreAction) return false
            // Two music score actions are equal exactly when their lesson ids match.
            if (lessonId != other.lessonId) return false
            return true
        }

        /**
         * The label begins with ActionLessonToMusicScore, following the same naming as the other
         * actions.
         */
        override fun toString(): String {
            return "ActionLessonToMusicScore(lessonId=$lessonId)"
        }
    }
}
