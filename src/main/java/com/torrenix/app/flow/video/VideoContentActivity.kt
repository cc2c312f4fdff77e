/*
 * Hosts a nested navigation graph for video content and seeds it with this activity's own
 * navigation arguments. In onCreate it finds the NavHostFragment, takes its controller's graph and
 * registers lessonId, youtubeId, isPlayList and videoContentId as argument defaults, so
 * destinations in that graph can read them. The view model comes from the base class's factory.
 */
package com.torrenix.app.flow.video

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.torrenix.R
import com.torrenix.app.base.BaseActivity

/** The view model factory under the name this screen reads it by. */
private fun VideoContentActivity.getViewModelFactory() = viewModelFactory

class VideoContentActivity : BaseActivity<VideoContentScopeViewModel>() {

    override fun getContentViewLayoutRes(): Int = R.layout.activity_video_content

    /**
     * Created lazily on first access, using the factory that BaseActivity supplies.
     */
    override val viewModel: VideoContentScopeViewModel by viewModels { getViewModelFactory() }

    /**
     * Parsed lazily from the launching intent's extras the first time onCreate reads it.
     */
    private val args by navArgs<VideoContentActivityArgs>()
    override fun getRootContainerId(): Int = R.id.navHostVideoScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment in this container is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostVideoScope) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.graph
        // Pass the activity's arguments on as defaults of the nested navigation graph
        navGraph.addArgument("lessonId", createNavArgument(NavType.IntType, args.lessonId))
        navGraph.addArgument("youtube_id", createNavArgument(NavType.StringType, args.youtubeId))
        navGraph.addArgument("isPlayList", createNavArgument(NavType.BoolType, args.isPlayList))
        navGraph.addArgument(
            "video_content_id",
            createNavArgument(NavType.IntType, args.videoContentId)
        )
    }

    /**
     * The type must match the value's runtime type, for example IntType with the Int lessonId.
     */
    private fun createNavArgument(type: NavType<*>, value: Any?): NavArgument {
        return NavArgument.Builder().setType(type).setDefaultValue(value).build()
    }
}
