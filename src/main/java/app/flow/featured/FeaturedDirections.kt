/*
 * Builds the navigation actions that lead from the featured screen to the text, audio, video, book
 * and music score screens. Each nested data class pairs one action id with a Bundle of its
 * arguments under fixed string keys. DirectionsFactory creates them through the single instance
 * held by the companion object. Callers pass the result to a navigator, which reads getActionId
 * and getArguments.
 */
package app.flow.featured

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import java.io.Serializable

/**
 * The private constructor keeps this class from being created; only its nested types and companion
 * are used.
 */
class FeaturedDirections private constructor() {
    /**
     * Defaults are lesson 0, page 1, category 0, no filter, next/previous mode off and
     * REGULAR_ONLINE_ONLY; lessonName has its own fixed default string.
     */
    data class ActionFeaturedToText(
        val lessonId: Int = 0,
        val lessonName: String = "Vovi",
        val paginationPage: Int = 1,
        val categoryId: Int = 0,
        val filter: Filter? = null,
        val categoryNextPrevMode: Boolean = false,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featured_to_text

    override fun getArguments(): Bundle {
            // Each call builds a new Bundle, so changing the returned one does not affect later
            // calls.
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putString("lesson_name", this.lessonName)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            // The storage call is chosen by checking Filter's class at run time. Parcelable wins
            // if Filter is both, and if it is neither, the filter key is left out of the Bundle. A
            // null filter is still stored under the key, since casting null to a nullable type
            // succeeds.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            result.putBoolean("category_next_prev_mode", this.categoryNextPrevMode)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                // The display mode gets the same class check; its value is non-null, so the cast
                // needs no nullable type. Its key is camelCase, unlike the snake_case keys beside
                // it, and must be read back with that exact spelling.
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }
    }

    /**
     * Unlike the other actions, lessonId defaults to -1 here, and there is no lesson name or
     * next/previous flag.
     */
    data class ActionFeaturedToAudio(
        val lessonId: Int = -1,
        val paginationPage: Int = 1,
        val categoryId: Int = 0,
        val filter: Filter? = null,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featured_to_audio

    /**
     * Writes the same keys as the text action except lesson_name and category_next_prev_mode, with
     * the same Parcelable-then-Serializable choice for filter and display mode.
     */
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }
    }

    /**
     * Every argument is required, and all are plain Bundle types, so no class check is needed.
     */
    data class ActionFeaturedToVideo(
        val lessonId: Int,
        val youtubeId: String,
        val isPlayList: Boolean,
        val contentId: Int,
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featured_to_video

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putString("youtube_id", this.youtubeId)
            result.putBoolean("is_play_list", this.isPlayList)
            result.putInt("content_id", this.contentId)
            return result
        }
    }

    data class ActionFeaturedToBook(
        val lessonId: Int = 0,
        val lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featured_to_book

    /**
     * Only lesson_id and lessonDisplayMode are written for the book screen.
     */
    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
            }
            return result
        }
    }

    data class ActionFeaturedToMusicScore(
        val lessonId: Int = 0,
    ) : NavDirections {
    override fun getActionId(): Int = R.id.action_featured_to_music_score

    override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            return result
        }
    }

    public class DirectionsFactory {
        /**
         * createText takes every argument explicitly, while createAudio repeats the audio action's
         * defaults so callers may pass only a lesson id.
         */
        public fun createText(
            lessonId: Int,
            lessonName: String,
            paginationPage: Int,
            categoryId: Int,
            filter: Filter?,
            categoryNextPrevMode: Boolean,
            lessonDisplayMode: LessonDisplayMode,
        ): NavDirections = ActionFeaturedToText(lessonId, lessonName, paginationPage, categoryId, filter, categoryNextPrevMode,
                lessonDisplayMode)

        public fun createAudio(
            lessonId: Int = -1,
            paginationPage: Int = 1,
            categoryId: Int = 0,
            filter: Filter? = null,
            lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY,
        ): NavDirections = ActionFeaturedToAudio(lessonId, paginationPage, categoryId, filter, lessonDisplayMode)

        public fun createVideo(
            lessonId: Int,
            youtubeId: String,
            isPlayList: Boolean,
            contentId: Int,
        ): NavDirections = ActionFeaturedToVideo(lessonId, youtubeId, isPlayList, contentId)

        public fun createBook(lessonId: Int, lessonDisplayMode: LessonDisplayMode): NavDirections = ActionFeaturedToBook(lessonId,
                lessonDisplayMode)

        public fun createMusicScore(lessonId: Int): NavDirections = ActionFeaturedToMusicScore(lessonId)
    }

    companion object {
        /**
         * One factory instance is shared by all callers of FeaturedDirections.factory.
         */
        public val factory: FeaturedDirections.DirectionsFactory = FeaturedDirections.DirectionsFactory()
    }
}
