package com.torrenix.app.flow.video

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the video screen, read under the keys the directions write ("lesson_id",
 * "youtube_id", "is_play_list", "content_id").
 */
data class VideoContentActivityArgs(
    val lessonId: Int = 0,
    val youtubeId: String = "",
    val isPlayList: Boolean = false,
    val videoContentId: Int = 0,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoContentActivityArgs {
            bundle.classLoader = VideoContentActivityArgs::class.java.classLoader
            return VideoContentActivityArgs(
                bundle.getInt("lesson_id", 0),
                // The push path may write a null id; it is read as an empty one.
                bundle.getString("youtube_id") ?: "",
                bundle.getBoolean("is_play_list", false),
                bundle.getInt("content_id", 0)
            )
        }
    }
}
