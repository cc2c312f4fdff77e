/*
 * Shows a lesson's music score in a WebView under a toolbar, with the content requested from
 * MusicScoreViewModel using the lessonId navigation argument. onViewCreated installs the toolbar
 * as the action bar, hides the bottom bar, requests the content and configures the WebView. The
 * observers in observeViewModelState then load the returned score URL and set the toolbar title.
 * While started, the screen lets the activity rotate freely and forces portrait again on stop, and
 * onDestroyView clears and destroys the WebView.
 */
package com.torrenix.app.flow.musicscore

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.di.musicscore.HideLoaderAction
import app.di.musicscore.MusicScoreFragmentArgs
import app.di.musicscore.MusicScoreViewModel
import com.torrenix.app.base.widget.ErrorHandleWebViewClient

/** The view model factory under the name this screen reads it by. */
private fun MusicScoreFragment.getViewModelFactory() = viewModelFactory

class MusicScoreFragment : BaseFragment<MusicScoreViewModel>() {

    override fun rootViewLayoutRes() = R.layout.fragment_music_score

    override val viewModel by viewModels<MusicScoreViewModel> {
        getViewModelFactory()
    }

    private val args by navArgs<MusicScoreFragmentArgs>()
    /**
     * Created once on first use, so the client given to the WebView and the one that gets the
     * page-finished callback are the same instance.
     */
    private val errorHandleWebViewClient by lazy { ErrorHandleWebViewClient() }

    override fun observeViewModelState() {
        // Nothing is loaded when the resource has no data or no scoreUrl, so the WebView keeps
        // whatever it showed before.
        observe(viewModel.musicScoreContentLiveData) { resource ->
            resource.data?.scoreUrl?.let {
                requireView().findViewById<WebView>(R.id.wvMusicScore).loadUrl(it)
            }
        }

        // A null title in the resource is assigned as is to the toolbar.
        observe(viewModel.titleLiveData) { resource ->
            val toolBar = requireView().findViewById<Toolbar>(R.id.musicScoreToolbar)
            toolBar.title = resource.data
        }
    }

    /**
     * Repeats the request from onViewCreated with the same lessonId, so a refresh reloads the same
     * lesson.
     */
    override fun onNoInternetRefresh() {
        viewModel.getLessonMusicScoreContent(args.lessonId)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the WebView is cleared and destroyed while
        // requireView still returns the view.
        with(requireView().findViewById<WebView>(R.id.wvMusicScore)) {
            clearHistory()
            clearCache(true)
            destroy()
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Unlocks rotation only while this screen is visible.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onStop() {
        // Set before super.onStop so the next screen starts in portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onStop()
    }

    private fun View.setToolbarMargin() = setToolbarMargin(toolbar = this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
                .findViewById<Toolbar>(R.id.musicScoreToolbar)
                .setToolbarMargin()

        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.musicScoreToolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The bottom bar is hidden here, and nothing in this fragment shows it again.
        viewModel.setBottomBarVisibility(isVisible = false)
        viewModel.getLessonMusicScoreContent(args.lessonId)

        with(requireView().findViewById<WebView>(R.id.wvMusicScore).settings) {
            javaScriptEnabled = true
        }

        with(requireView().findViewById<WebView>(R.id.wvMusicScore).settings) {
            // Every load goes to the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        requireView().findViewById<WebView>(R.id.wvMusicScore).webViewClient =
                errorHandleWebViewClient
        with(errorHandleWebViewClient) {
            pageFinishedCallback = HideLoaderAction(this@MusicScoreFragment)
        }
    }
}
