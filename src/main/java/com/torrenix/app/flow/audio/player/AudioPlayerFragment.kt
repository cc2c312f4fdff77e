/*
 * Binds an audio player screen to the state streams of its view model. onViewCreated sets the
 * toolbar margin, turns autoplay off and wires the click listeners, while observeViewModelState
 * subscribes to details, playlist, playback, download and loading streams. The details stream
 * chooses a light or dark look depending on whether a cover exists, and it swaps the cover for the
 * player view. Playback state drives the tape and VU meter animations, and onDestroyView stops
 * them before the base class tears the view down.
 */
package com.torrenix.app.flow.audio.player

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.reader.dialog.NoOpAction
import com.torrenix.app.base.util.dialog.ReaderDialog
import app.di.module.track.ShareDelegate
import app.di.module.track.ShareDelegateImpl
import com.torrenix.app.flow.audio.share.AudioShareDispatcher
import app.audio.transcript.PlaylistClickListener
import app.di.transcript.TranscriptLoader as AudioPlayerViewModel
import com.torrenix.app.base.util.showSnackbar
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audio.*
import unnamed.AudioPlayerClickListener
import unnamed.DownloadViewAction

/** The image loader the screen shows its cover with. */
private fun ImageLoadDelegate(): ImageLoadDelegate = GlideLoadDelegate()

class AudioPlayerFragment : BaseFragment<AudioPlayerViewModel>() {

    // Hands this view to the setToolbarMargin overload that takes a toolbar argument.
    private fun View.setToolbarMargin() = setToolbarMargin(toolbar = this)

    private fun View.message(text: String) = showSnackbar(text)

    override val viewModel: AudioPlayerViewModel by viewModels { viewModelFactory }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_audio

    // The loader is created on first use, so a screen without a cover never builds it.
    private val imageLoadDelegate by lazy { ImageLoadDelegate() }
    val shareDelegate: ShareDelegate by lazy { ShareDelegateImpl() }
    @Inject lateinit var audioShareDispatcher: AudioShareDispatcher

    override fun observeViewModelState() {
        viewModel.audioDetails.observe {
            // A null payload returns early and leaves every view as it was.
            val audioDetails = it.data ?: return@observe
            audioLessonTitle.text = audioDetails.lessonTitle
            audioTapeView.setQuality(audioDetails.quality)
            audioTitle.text = audioDetails.title

            val hasCover = audioDetails.hasCover
            val cover = audioDetails.coverImage
            // With no activity the update stops here, after the texts are set but before colours
            // and visibility are applied.
            val tintColor = ContextCompat.getColor(activity?.baseContext ?: return@observe,
                if (hasCover) R.color.colorPrimaryLight else R.color.colorTextBaseDark)
            val tintList = ColorStateList.valueOf(tintColor)
            ImageViewCompat.setImageTintList(arrowDown, tintList)
            ImageViewCompat.setImageTintList(shareBtn, tintList)
            audioTitle.setTextColor(tintColor)
            audioLessonTitle.setTextColor(tintColor)
            playlistControl.setTextColor(tintColor)
            playlistControl.setSupportCompoundDrawablesTintList(tintList)

            // With a cover, coverContainer is shown and viewPlayer is hidden. The image loads only
            // when both the cover and its thumbLarge are non-null. The light stroke and the light
            // download theme match the colorPrimaryLight tint.
            if (hasCover) {
                coverContainer.visibility = View.VISIBLE
                viewPlayer.visibility = View.GONE
                cover?.thumbLarge?.let { path ->
                    imageLoadDelegate.loadImageCropped(coverImage, path)
                }
                playlistControl.setBackgroundResource(R.drawable.stroke_oval_light)
                downloadView.applyTheme(isLightTheme = true)
            } else {
                coverContainer.visibility = View.GONE
                viewPlayer.visibility = View.VISIBLE
                playlistControl.setBackgroundResource(R.drawable.stroke_oval_dark)
                downloadView.applyTheme(isLightTheme = false)
            }
        }

        viewModel.playlist.observe {
            // The control is only ever made visible here; a later null playlist does not hide it.
            // For example, a three-item playlist passes 3 to R.string.files.
            it.data?.let { playlist ->
                playlistControl.visibility = View.VISIBLE
                playlistControl.text = getString(R.string.files, playlist.size)
                playlistControl.setOnClickListener(PlaylistClickListener(
                    playlist, this@AudioPlayerFragment))
            }
        }

        viewModel.isPlaying.observe {
            // Pausing keeps the tape paused, while the meters reset their pointers instead of
            // pausing.
            if (it) {
                audioTapeView.playAnimation()
                vuMeterLeft.playAnimation()
                vuMeterRight.playAnimation()
            } else {
                audioTapeView.pauseAnimation()
                vuMeterLeft.resetPointer()
                vuMeterRight.resetPointer()
            }
        }

        viewModel.downloadProgress.observe {
            downloadView.displayProgress(it)
        }
        viewModel.downloadState.observe {
            downloadView.setState(it)
        }
        viewModel.notEnoughMemory.observe {
            // The dialog is shown only while the fragment has a context, and its OK button uses
            // NoOpAction.
            context?.let {
                ReaderDialog.show(it,
                    it.getString(R.string.not_enough_memory_for_download_dialog_title),
                    it.getString(R.string.not_enough_memory_for_download_dialog_text),
                    positiveButton = Pair(it.getString(R.string.ok), NoOpAction))
            }
        }
        viewModel.anotherDownloadInProgress.observe {
            // view? skips the snackbar when the fragment's view no longer exists.
            view?.message(getString(R.string.another_download_in_progress_error))
        }

        viewModel.isLoading.observe {
            progressAudioLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // The animations are stopped before super.onDestroyView, while the synthetic views are still
    // reachable.
    override fun onDestroyView() {
        audioTapeView.stopAnimation()
        vuMeterLeft.stopAnimation()
        vuMeterRight.stopAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioToolbar.setToolbarMargin()
        // Autoplay is turned off before any listener is attached.
        viewModel.setAutoPlay(autoPlay = false)

        // Each listener gets its own integer code plus this fragment, so one listener type serves
        // both buttons.
        arrowDown.setOnClickListener(AudioPlayerClickListener(0, this))
        shareBtn.setOnClickListener(AudioPlayerClickListener(1, this))
        downloadView.setOnClickListeners(
            DownloadViewAction(0, this),
            DownloadViewAction(1, this)
        )
    }
}
