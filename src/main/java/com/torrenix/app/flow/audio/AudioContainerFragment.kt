/*
 * Hosts the audio screen: it asks the view model to load the lesson named by the navigation
 * arguments, then reacts to that view model's state. Each new track either configures the controls
 * view at once, if the player service is already bound, or binds and starts the service first. In
 * that case the connection callback configures the controls with whatever track is current once
 * binding completes. The transcript flag picks which child fragment fills the content area, and
 * teardown unbinds the service and releases the controls.
 */
package com.torrenix.app.flow.audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.util.Util
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import com.torrenix.app.flow.audio.player.AudioPlayerFragment
import com.torrenix.app.flow.audio.service.AudioPlayerService
import com.torrenix.app.flow.audio.transcript.AudioTranscriptFragment
import com.torrenix.app.flow.audio.view.AudioControlsView
import app.content.AudioContentDetailsDomain
import app.di.flow.AudioContainerViewModel
import app.di.flow.AudioFragmentHolder

/** The view model's screen state, under the names this screen reads it by. */
private fun AudioContainerViewModel.getCurrentAudioTrack() = currentAudioTrack
private fun AudioContainerViewModel.getHasTranscript() = hasTranscript
private fun AudioContainerViewModel.isLoading() = isLoading
private fun AudioContainerViewModel.isNextPrevControlsEnabled() = isNextPrevControlsEnabled

class AudioContainerFragment : BaseFragment<AudioContainerViewModel>() {

        override fun rootViewLayoutRes(): Int = R.layout.fragment_audio_container

        override val viewModel: AudioContainerViewModel by viewModels { viewModelFactory }

    /** The controls view reaches next and previous track through this. */
    fun controller() = viewModel

    /**
     * True only between onServiceConnected and a disconnect or teardown; while false, a track
     * change starts the service instead of configuring the player.
     */
    private var bound: Boolean = false
    /**
     * Set once a bind call has gone out, so onDestroyView unbinds only a connection it requested.
     */
    private var bindRequested: Boolean = false
    /**
     * Supplies the service handed to the controls; while null, setupAudioPlayer does nothing.
     */
    private var serviceBinder: AudioPlayerService.AudioServiceBinder? = null

    private val args: AudioContainerFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBottomBarVisibility(false)
        viewModel.loadInitial(args.categoryId, args.lessonId, args.paginationPage, args.filter, args.lessonDisplayMode)
    }

    override fun onNoInternetRefresh() {
        viewModel.onNoInternetRefresh()
    }

    override fun observeViewModelState() {
        // A track state without data is ignored; when not yet bound, the track is set up later by
        // onServiceConnected, which re-reads it.
        observe(viewModel.getCurrentAudioTrack()) { audioTrack ->
            audioTrack.data?.let {
                if (bound) {
                    setupAudioPlayer(it)
                } else {
                    startAudioService()
                }
            }
        }
        observe(viewModel.getHasTranscript()) { hasTranscript ->
            setContentFragment(hasTranscript?.data == true)
        }
        observe(viewModel.isLoading()) { isLoading ->
            requireView().findViewById<ProgressBar>(R.id.progressAudioContainerLoading).apply {
                visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        observe(viewModel.isNextPrevControlsEnabled()) { isEnabled ->
            requireView().findViewById<AudioControlsView>(R.id.audioControls).enableNextPrevControls(isEnabled)
        }
    }

    override fun onDestroyView() {
        if (bindRequested) {
            try {
                // An IllegalArgumentException, raised when the connection is not registered, is
                // swallowed so teardown still resets the flags and releases the controls.
                activity?.unbindService(connection)
            } catch (e: IllegalArgumentException) {
            }
            bindRequested = false
            bound = false
            serviceBinder = null
        }
        // Runs before super.onDestroyView so that requireView still returns the view.
        requireView().findViewById<AudioControlsView>(R.id.audioControls).release()
        super.onDestroyView()
    }

    /** Defines callbacks for service binding, passed to bindService() */
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            if (service is AudioPlayerService.AudioServiceBinder) {
                serviceBinder = service
                bound = true
                // Reads the latest track rather than one captured when binding began, so a track
                // that arrived during binding is the one set up.
                viewModel.getCurrentAudioTrack().value?.data?.let {
                    setupAudioPlayer(it)
                }
            }
        }
        override fun onServiceDisconnected(arg0: ComponentName?) {
            serviceBinder = null
            bound = false
        }
    }

    private fun setContentFragment(isAudioWithTranscript: Boolean) {

        val contentFragmentClass: Class<out Fragment> = if (isAudioWithTranscript) {
            AudioTranscriptFragment::class.java
        } else {
            AudioPlayerFragment::class.java
        }
        // replace removes any earlier child in the container, so repeated transcript updates leave
        // a single content fragment.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.audioFragmentContainer, contentFragmentClass, null)
            .commit()
    }

    private fun startAudioService() {
        Intent(context, AudioPlayerService::class.java).also { serviceIntent ->
            if (activity?.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE) != null) {
                bindRequested = true
            }
            context?.let { context ->
                if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
        }
    }

    private fun setupAudioPlayer(
        audioTrack: AudioContentDetailsDomain
    ) {
        // Without a binder this is a no-op; the connection callback calls it again once the
        // service is bound.
        serviceBinder?.let { binder ->
            requireView().findViewById<AudioControlsView>(R.id.audioControls).setup(
                audioTrack.duration,
                audioTrack.pausedTime,
                AudioPlayerService.getPlayerManager(binder.service),
                AudioFragmentHolder(audioTrack, this@AudioContainerFragment)
            )
        }
    }
}
