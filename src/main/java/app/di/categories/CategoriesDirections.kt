/*
 * Builds navigation actions that leave the categories screen, one to the audio screen and one to
 * the lessons screen. Callers obtain them from the companion factories. The navigation framework
 * reads getActionId for the destination and getArguments for a Bundle, whose keys must match the
 * argument names the receiving screen reads. Both action classes give value-style equality,
 * hashing and toString over all their fields.
 */
package app.di.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor keeps the class from being instantiated; it only groups the two action
 * types and their factories.
 */
public class CategoriesDirections private constructor() {
   /**
    * Action to the audio screen, carrying a lesson, its page and category, an optional filter and
    * the display mode.
    */
   public class ActionCategoriesToAudio(
      public val lessonId: Int,
      public val paginationPage: Int,
      public val categoryId: Int,
      public val filter: Filter?,
      public val lessonDisplayMode: LessonDisplayMode
   ) : NavDirections {
      /**
       * The no-argument form uses lesson -1, page 1, category 0, no filter and
       * REGULAR_ONLINE_ONLY.
       */
      public constructor() : this(-1, 1, 0, null, LessonDisplayMode.REGULAR_ONLINE_ONLY)

      public override fun getActionId(): Int {
         return R.id.action_categories_to_audio
      }

      public override fun getArguments(): Bundle {
         val result = Bundle()
         result.putInt("lesson_id", this.lessonId)
         result.putInt("pagination_page", this.paginationPage)
         result.putInt("category_id", this.categoryId)
         // The filter is stored as Parcelable or as Serializable, depending on which interface the
         // Filter class implements at run time. If it implements neither, no "filter" key is
         // written. A null filter is still put under the key.
         if (Parcelable::class.java.isAssignableFrom(Filter::class.java)) {
            result.putParcelable("filter", this.filter as Parcelable?)
         } else if (Serializable::class.java.isAssignableFrom(Filter::class.java)) {
            result.putSerializable("filter", this.filter as Serializable?)
         }

         // The display mode gets the same run-time choice. It is non-null, so the cast never meets
         // null.
         if (Parcelable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
            result.putParcelable("lessonDisplayMode", this.lessonDisplayMode as Parcelable)
         } else if (Serializable::class.java.isAssignableFrom(LessonDisplayMode::class.java)) {
            result.putSerializable("lessonDisplayMode", this.lessonDisplayMode as Serializable)
         }

         return result
      }

      /**
       * Fields are compared in declaration order, and the first mismatch returns false. The filter
       * uses its own equals, and two nulls count as equal.
       */
      public override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is ActionCategoriesToAudio) {
            return false
         } else if (this.lessonId != other.lessonId) {
            return false
         } else if (this.paginationPage != other.paginationPage) {
            return false
         } else if (this.categoryId != other.categoryId) {
            return false
         } else if (this.filter != other.filter) {
            return false
         } else {
            return this.lessonDisplayMode == other.lessonDisplayMode
         }
      }

      public override fun hashCode(): Int {
         // Uses a 31-multiplier fold. For lesson 5, page 1, category 3 and a null filter (which
         // adds 0): ((5·31+1)·31+3)·31 = 150009, then (150009+0)·31 = 4650279, and the mode's hash
         // is added to that.
         var result: Int = ((Integer.hashCode(this.lessonId) * 31 + Integer.hashCode(this.paginationPage)) * 31 + Integer.hashCode(this.categoryId)) * 31
         result = (result + (this.filter?.hashCode() ?: 0)) * 31
         return result + this.lessonDisplayMode.hashCode()
      }

      public override fun toString(): String {
         val builder = StringBuilder()
         builder.append("ActionCategoriesToAudio(lessonId=")
         builder.append(this.lessonId)
         builder.append(", paginationPage=")
         builder.append(this.paginationPage)
         builder.append(", categoryId=")
         builder.append(this.categoryId)
         builder.append(", filter=")
         builder.append(this.filter)
         builder.append(", lessonDisplayMode=")
         builder.append(this.lessonDisplayMode)
         builder.append(")")
         return builder.toString()
      }
   }

   /**
    * Action to the lessons screen. The category priorities travel as an int array and the two
    * flags as booleans.
    */
   public class ActionCategoriesToLessons(public val categoryId: Int, public val categoryName: String,
      public val categoryNextPrevMode: Boolean, public val categoryPriority: IntArray,
      public val qualityFilterActive: Boolean
   ) : NavDirections {
      public override fun getActionId(): Int {
         return R.id.action_categories_to_lessons
      }

      /**
       * Writes every field under a snake_case key, which the lessons screen must read back under
       * the same name.
       */
      public override fun getArguments(): Bundle {
         val result = Bundle()
         result.putInt("category_id", this.categoryId)
         result.putString("category_name", this.categoryName)
         result.putBoolean("category_next_prev_mode", this.categoryNextPrevMode)
         result.putIntArray("category_priority", this.categoryPriority)
         result.putBoolean("quality_filter_active", this.qualityFilterActive)
         return result
      }

      public override fun equals(other: Any?): Boolean {
         if (this === other) {
            return true
         } else if (other !is ActionCategoriesToLessons) {
            return false
         } else if (this.categoryId != other.categoryId) {
            return false
         } else if (this.categoryName != other.categoryName) {
            return false
         } else if (this.categoryNextPrevMode != other.categoryNextPrevMode) {
            return false
         } else if (this.categoryPriority != other.categoryPriority) {
            return false
         } else {
            return this.qualityFilterActive == other.qualityFilterActive
         }
      }

      /**
       * Booleans add 1 for true and 0 for false. The priority array is hashed by content through
       * Arrays.hashCode, so its order changes the result.
       */
      public override fun hashCode(): Int {
         var result: Int = Integer.hashCode(this.categoryId)
         result = (result * 31 + this.categoryName.hashCode()) * 31
         result = (result + (if (this.categoryNextPrevMode) 1 else 0)) * 31 + Arrays.hashCode(this.categoryPriority)
         return result * 31 + (if (this.qualityFilterActive) 1 else 0)
      }

      public override fun toString(): String {
         val builder = StringBuilder()
         builder.append("ActionCategoriesToLessons(categoryId=")
         builder.append(this.categoryId)
         builder.append(", categoryName=")
         builder.append(this.categoryName)
         builder.append(", categoryNextPrevMode=")
         builder.append(this.categoryNextPrevMode)
         builder.append(", categoryPriority=")
         // Arrays.toString prints the priority contents, such as [2, 0], rather than the array's
         // identity.
         builder.append(Arrays.toString(this.categoryPriority))
         builder.append(", qualityFilterActive=")
         builder.append(this.qualityFilterActive)
         builder.append(")")
         return builder.toString()
      }
   }

   /**
    * The factories return the general NavDirections type and pass their arguments to the
    * constructors unchanged.
    */
   public companion object {
      public fun actionCategoriesToLessons(
         categoryId: Int,
         categoryName: String,
         categoryNextPrevMode: Boolean,
         categoryPriority: IntArray,
         qualityFilterActive: Boolean
      ): NavDirections {
         return ActionCategoriesToLessons(categoryId, categoryName, categoryNextPrevMode, categoryPriority, qualityFilterActive)
      }

      public fun actionCategoriesToAudio(
         lessonId: Int,
         paginationPage: Int,
         categoryId: Int,
         filter: Filter?,
         lessonDisplayMode: LessonDisplayMode
      ): NavDirections {
         return ActionCategoriesToAudio(lessonId, paginationPage, categoryId, filter, lessonDisplayMode)
      }
   }
}
