/*
 * Holds the lesson id passed to the music score screen and rebuilds it from a navigation Bundle.
 */
package app.di.musicscore

import android.os.Bundle
import androidx.navigation.NavArgs

data class MusicScoreFragmentArgs(
    val lessonId: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MusicScoreFragmentArgs {
            bundle.classLoader = MusicScoreFragmentArgs::class.java.classLoader
            val __lessonId : Int
            // A missing "lesson_id" key yields 0, the same value as the constructor default.
            if (bundle.containsKey("lesson_id")) {
                __lessonId = bundle.getInt("lesson_id")
            } else {
                __lessonId = 0
            }
            return MusicScoreFragmentArgs(__lessonId)
        }
    }
}
