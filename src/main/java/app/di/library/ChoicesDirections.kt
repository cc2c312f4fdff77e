/*
 * Defines the navigation actions that leave the choices screen, one NavDirections data class per
 * destination, each pairing a navigation action id with its arguments. The companion's factories
 * build these with defaults. Each getArguments call packs the fields into a new Bundle under fixed
 * string keys, which must match the names the destination reads. Custom types go in as Parcelable
 * or Serializable, according to what their class implements.
 */
package app.di.library

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import java.io.Serializable

/**
 * The private constructor leaves the type as a namespace; only its nested classes and companion
 * functions are used.
 */
class ChoicesDirections private constructor() {
    /**
     * Arguments for the audio action; ChoicesRouter builds it through actionToAudio.
     */
    data class ActionChoicesToAudio(
            val lessonId: Int,
            val paginationPage: Int,
            val categoryId: Int,
            val filter: Filter?,
            val lessonDisplayMode: LessonDisplayMode
            ) : NavDirections
    {
        // The no-argument form uses the same defaults as actionToAudio: lessonId -1, page 1,
        // category 0, no filter and REGULAR_ONLINE_ONLY.
        constructor() : this(-1, 1, 0, null, LessonDisplayMode.REGULAR_ONLINE_ONLY)

        override fun getActionId() = R.id.action_choices_to_audio
        // Example: actionToAudio(lessonId = 7) yields lesson_id 7, pagination_page 1 and
        // category_id 0, then filter and lessonDisplayMode under their keys.
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            // The branch is picked from the Filter class itself, not the instance, so it is the
            // same on every call. A null filter is still stored under the key, and if Filter is
            // neither type the key is left out.
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                // Unlike filter, the mode is non-null, so the cast has no nullable form.
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable(
                "lessonDisplayMode",
                this.lessonDisplayMode as Serializable)
            }
            return result
        }
    }
    /**
     * Arguments for the text action; unlike the audio action it also carries lesson_name and
     * category_next_prev_mode.
     */
    data class ActionChoicesToText(
            val lessonId: Int,
            val lessonName: String,
            val paginationPage: Int,
            val categoryId: Int,
            val filter: Filter?,
            val categoryNextPrevMode: Boolean,
            val lessonDisplayMode: LessonDisplayMode
            ) : NavDirections
    {
        // Defaults mirror actionToText; lessonId defaults to 0 here, whereas the audio action uses
        // -1.
        constructor() : this(0, "Vovi", 1, 0, null, false, LessonDisplayMode.REGULAR_ONLINE_ONLY)

        override fun getActionId() = R.id.action_choices_to_text
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putString("lesson_name", this.lessonName)
            result.putInt("pagination_page", this.paginationPage)
            result.putInt("category_id", this.categoryId)
            if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable?)
            }
            // Stored between filter and display mode; the order within the Bundle does not matter,
            // only the key does.
            result.putBoolean("category_next_prev_mode", this.categoryNextPrevMode)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else
                if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                    result.putSerializable(
                    "lessonDisplayMode",
                    this.lessonDisplayMode as Serializable)
                }
            return result
        }
    }
    /**
     * Video action: every argument is required, and there is no no-argument constructor or
     * custom-type packing, only ints, a string and a boolean.
     */
    data class ActionChoicesToVideo(
            val lessonId: Int,
            val youtubeId: String,
            val isPlayList: Boolean,
            val contentId: Int
            ) : NavDirections {
        override fun getActionId() = R.id.action_choices_to_video
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            result.putString("youtube_id", this.youtubeId)
            result.putBoolean("is_play_list", this.isPlayList)
            result.putInt("content_id", this.contentId)
            return result
        }
    }
    /**
     * The book action carries just the lesson id and display mode, packed the same way as in the
     * audio action.
     */
    data class ActionChoicesToBook(
            val lessonId: Int,
            val lessonDisplayMode: LessonDisplayMode
            ) : NavDirections
    {
        constructor() : this(0, LessonDisplayMode.REGULAR_ONLINE_ONLY)

        override fun getActionId() = R.id.action_choices_to_book
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
                result.putSerializable(
                "lessonDisplayMode",
                this.lessonDisplayMode as Serializable)
            }
            return result
        }
    }
    /**
     * The music score action carries only lesson_id.
     */
    data class ActionChoicesToMusicScore(
            val lessonId: Int
        ): NavDirections
    {
        constructor() : this(0)

        override fun getActionId() = R.id.action_choices_to_music_score
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("lesson_id", this.lessonId)
            return result
        }
    }

    /**
     * Factories return the NavDirections interface, so callers hand the result straight to
     * navigation without naming the data class.
     */
    companion object
    {
        // Every parameter has a default, so callers name only what differs; ChoicesRouter sets
        // everything but filter.
        fun actionToAudio(
                lessonId: Int = -1,
                paginationPage: Int = 1,
                categoryId: Int = 0,
                filter: Filter? = null,
                lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
                ): NavDirections =
            ActionChoicesToAudio(
                lessonId,
                paginationPage,
                categoryId,
                filter,
                lessonDisplayMode)
        
        // No defaults here: all four video arguments must be given.
        fun actionToVideo(
                lessonId: Int,
                youtubeId: String,
                isPlayList: Boolean,
                contentId: Int
                ): NavDirections =
            ActionChoicesToVideo(lessonId, youtubeId, isPlayList, contentId)
        
        fun actionToBook(
                lessonId: Int,
                lessonDisplayMode: LessonDisplayMode
                ): NavDirections =
            ActionChoicesToBook(lessonId, lessonDisplayMode)
        
        // Defaults match the no-argument ActionChoicesToText constructor.
        fun actionToText(
                lessonId: Int = 0,
                lessonName: String = "Vovi",
                paginationPage: Int = 1,
                categoryId: Int = 0,
                filter: Filter? = null,
                categoryNextPrevMode: Boolean = false,
                lessonDisplayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY
                ): NavDirections =
            ActionChoicesToText(
                lessonId,
                lessonName,
                paginationPage,
                categoryId,
                filter,
                categoryNextPrevMode,
                lessonDisplayMode)
        
        fun actionToMusicScore(lessonId: Int): NavDirections =
            ActionChoicesToMusicScore(lessonId)

        // The argument names the favorites list passes; the title goes as the lesson name.
        fun actionToAudio(lessonId: Int, displayMode: LessonDisplayMode): NavDirections =
            actionToAudio(lessonId = lessonId, lessonDisplayMode = displayMode)

        // Overload taking a title: lessonTitle becomes lessonName and displayMode becomes the
        // mode, while page, category, filter and next/prev mode fall back to 1, 0, null and false.
        fun actionToText(lessonId: Int, lessonTitle: String, fromDownloads: Boolean, displayMode: LessonDisplayMode): NavDirections =
            actionToText(lessonId = lessonId, lessonName = lessonTitle, lessonDisplayMode = displayMode)
    }
}
