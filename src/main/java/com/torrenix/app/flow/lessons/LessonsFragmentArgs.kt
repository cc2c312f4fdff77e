package com.torrenix.app.flow.lessons

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.torrenix.R

typealias LessonsViewModel = app.di.lessons.LessonsViewModel

/** Opens the lessons' content screens. */
typealias LessonContentNavigator = app.di.lessons.LessonNavigationHelper

/**
 * Arguments of a category's lessons, read under the keys the categories' directions write
 * ("category_id", "category_name", "category_next_prev_mode", "category_priority",
 * "quality_filter_active"). The next/previous mode tells whether the content screens move
 * through the category (isOnline).
 */
data class LessonsFragmentArgs(
    val categoryId: Int = 0,
    val title: String = "",
    val isOnline: Boolean = false,
    val categoryPriorities: IntArray = IntArray(0),
    val hasQualityFilter: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LessonsFragmentArgs(
            bundle.getInt("category_id"),
            bundle.getString("category_name").orEmpty(),
            bundle.getBoolean("category_next_prev_mode"),
            bundle.getIntArray("category_priority") ?: IntArray(0),
            bundle.getBoolean("quality_filter_active")
        )
    }
}

object LessonsFragmentDirections {
    /** The filters drawer of the main screen. */
    fun actionLessonsToFilters(): NavDirections = ActionOnlyNavDirections(R.id.drawer)
}
