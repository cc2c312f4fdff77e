/*
 * Shows an audio lesson's transcript screen with its cover, titles, transcript pages, playlist,
 * download state and font size control. observeViewModelState binds each view model stream to its
 * views, and onViewCreated wires the clicks and adds the pages fragment once. Clicks go to
 * listener objects built from an index and this fragment. Two fields are shared state:
 * currentTextContent, set by the transcript observer, and transcriptFontSize, set by the font size
 * observer and read by the font dialog. A font size that arrives before any transcript falls back
 * to 125 instead of the text's own size.
 */
package com.torrenix.app.flow.audio.transcript

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.reader.dialog.NoOpAction
import com.torrenix.app.base.util.dialog.ReaderDialogs
import app.di.module.track.ShareDelegate
import app.di.module.track.ShareDelegateImpl
import com.torrenix.app.base.util.showSnackbar
import com.torrenix.app.flow.audio.share.AudioShareDispatcher
import com.torrenix.app.flow.textcontent.content.TextContentFragment
import app.audio.transcript.AudioTranscriptViewModel
import app.audio.transcript.PlaylistClickListener
import h.a.b.image.GlideLoadDelegate
import h.a.b.image.ImageLoadDelegate
import h.a.c.b.media.ImageDomain
import app.content.TextContentDomain
import app.content.TextContentType
import app.content.mapping.LessonQuality
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audio_transcript.*
import unnamed.AudioTranscriptCallback
import unnamed.AudioTranscriptClickListener
import unnamed.AudioTranscriptSeekAction

/** The download button's actions: 0 downloads, 1 cancels. */
private typealias DownloadListener = unnamed.DownloadViewAction

/** The download progress under the name this screen reads it by. */
private val AudioTranscriptViewModel.downloadProgress get() = fileDownloadProgress

/** The image loader the screen shows its cover with. */
private fun ImageLoadDelegate(): ImageLoadDelegate = GlideLoadDelegate()

class AudioTranscriptFragment : BaseFragment<AudioTranscriptViewModel>() {

  // Falls back to 125 when neither the view model nor the text content provide a size
  var transcriptFontSize = 125
  // Holds the latest transcript so the font size observer can fall back to its HTML font size.
  private var currentTextContent: TextContentDomain? = null
  // Scoped to this fragment and built with viewModelFactory.
  override val viewModel: AudioTranscriptViewModel by viewModels { viewModelFactory }
  override fun rootViewLayoutRes(): Int = R.layout.fragment_audio_transcript

  // Made on first use, which is the first cover load.
  private val imageLoadDelegate by lazy {
    ImageLoadDelegate()
  }

  val shareDelegate: ShareDelegate by lazy { ShareDelegateImpl() }

  @Inject
  lateinit var audioShareDispatcher: AudioShareDispatcher

  override fun observeViewModelState() {
    with(viewModel) {
      observe(currentAudioTrack) { state ->
        val currentAudioTrackData = state.data
        // A null track leaves the cover and titles as they were.
        currentAudioTrackData?.let {
          setCover(it.hasCover, it.coverImage, it.quality)
          audioLessonTitle.text = it.lessonTitle
          audioTitle.text = it.title
        }
      }
      observe(transcript) { state ->
        val transcriptData = state?.data
        // When the transcript or its data is null, isPdf is false, so the resize button stays
        // active and clickable.
        val isPdf = transcriptData?.textContentType == TextContentType.PDF
        currentTextContent = state?.data
        // The button is made visible on every emission, including one without data. Only PDF
        // content greys it out and stops its clicks.
        ivTextResize.apply {
          visibility = View.VISIBLE
          val textResizeRes = when (isPdf) {
            true -> R.drawable.ic_text_size_disabled
            else -> R.drawable.ic_text_size_active
          }
          setImageResource(textResizeRes)
          isClickable = !isPdf
        }
      }
      observe(currentFontSize) {
        // Takes the first non-null of three values. For example, with no stored size and a
        // transcript whose HTML font size is 110, the size is 110. With neither, it is 125.
        transcriptFontSize = it.data
          ?: currentTextContent?.textHtmlFontSize
          ?: 125
        // A stored size shows at once; the dialog's cancel shows this one again.
        dispatchFontSizeChangeAction(transcriptFontSize)
      }
      observe(playlist) { state ->
        state.data?.let { playlist ->
          playlistControl.apply {
            visibility = View.VISIBLE
            text = getString(R.string.files, playlist.size)
            setOnClickListener(PlaylistClickListener(playlist, this@AudioTranscriptFragment))
          }
        }
      }
      observe(downloadProgress) {
        downloadView.displayProgress(it)
      }
      observe(fileDownloadState) {
        downloadView.setState(it)
      }
      observe(showNotEnoughMemoryError) {
        // With no context, the fragment is detached and the dialog is skipped.
        context?.let {
          val title = it.getString(R.string.not_enough_memory_for_download_dialog_title)
          val message = it.getString(R.string.not_enough_memory_for_download_dialog_text)
          val okText = it.getString(R.string.ok)
          ReaderDialogs.showNotEnoughMemoryDialog(
            context = it,
            title = title,
            body = message,
            okBtnPair = Pair(okText, NoOpAction),
          )
        }
      }
      observe(showAnotherDownloadInProgressError) {
        // With no view, the snackbar is skipped.
        view?.let {
          val message = getString(R.string.another_download_in_progress_error)
          it.showSnackbar(message)
        }
      }
      observe(isAudioLoading) {
        progressAudioTranscriptLoading.isVisible = it
      }
    }
  }

  override
  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The bottom bar is hidden as soon as the screen's view exists.
    viewModel.setBottomBarVisibility(false)
    setOnClickListeners()
    // The transcript pages read what the view model dispatches on the transcript bus.
    if (childFragmentManager.findFragmentById(R.id.audioTranscriptPages) == null) {
      val pages = TextContentFragment()
      // commitNow runs the transaction at once, so the pages fragment is attached before its view
      // model is read below.
      childFragmentManager.beginTransaction().replace(R.id.audioTranscriptPages, pages).commitNow()
      // The pages leave the bottom bar hidden, as this screen has it.
      pages.viewModel.setBottomBarVisibility(false)
    }
  }

  private fun setOnClickListeners() {
    // Each listener is built from its own index together with this fragment.
    arrowDown.setOnClickListener(
        AudioTranscriptClickListener(
            0,
            this
        )
    )
    ivTextResize.setOnClickListener(
        AudioTranscriptClickListener(
            1,
            this
        )
    )
    shareBtn.setOnClickListener(
        AudioTranscriptClickListener(
            2,
            this
        )
    )
    downloadView.setOnClickListeners(
        DownloadListener(0, this),
        DownloadListener(1, this)
    )
    ivBookMarkCreate.setOnClickListener(
        AudioTranscriptClickListener(
            3,
            this
        )
    )
  }

  // Called from the font size observer each time a size is settled.
  fun dispatchFontSizeChangeAction(fontSize: Int) {
    viewModel.dispatchFontSizeChangeAction(fontSize)
  }

  // The dialog opens at the current transcriptFontSize. It is skipped when there is no context.
  fun showFontSizeAlert() {
    context?.let {
      ReaderDialogs.showFontSizeDialog(
          context = it,
          fontSize = transcriptFontSize,
          isPlayer = true,
          decreaseFontCallback = AudioTranscriptSeekAction(0, this),
          increaseFontCallback = AudioTranscriptSeekAction(1, this),
          onPositiveClick = AudioTranscriptCallback(0, this),
          onPercentTextClick = AudioTranscriptCallback(1, this),
      )
    }
  }

  private fun setCover(
      hasCoverImage: Boolean,
      cover: ImageDomain?,
      quality: LessonQuality
  ) {
    // With a cover, the tape image is made invisible but keeps its layout space. The large
    // thumbnail is loaded cropped into coverImage only when both the image and its thumbnail are
    // non-null.
    if (hasCoverImage) {
      coverTape.visibility = View.INVISIBLE
      cover?.let { image ->
        image.thumbLarge?.let {
          imageLoadDelegate.loadImageCropped(coverImage, it)
        }
      }
    } else {
      // Without a cover, the tape drawable follows the quality, and any other quality leaves the
      // tape as it was.
      when (quality) {
        LessonQuality.GOOD -> coverTape.setImageResource(R.drawable.audio_tape_cover_quality_good)
        LessonQuality.BAD -> coverTape.setImageResource(R.drawable.audio_tape_cover_quality_bad)
        else -> Unit
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
