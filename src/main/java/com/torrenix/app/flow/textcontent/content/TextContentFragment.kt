/*
 * Shows a lesson's text contents as horizontally swiped pages, with a PdfContentCell for each PDF
 * item and an HtmlContentCell for any other item. Each new transcripts list from the view model
 * empties the adapter, rebuilds the cells, picks the starting page and decides whether to show the
 * page indicator. The current-transcript stream passes the chosen item back to the view model and
 * appends cells again. A page-change callback exists only between onStart and onStop. Teardown in
 * onDestroy releases file access, subscriptions and cached content.
 */
package com.torrenix.app.flow.textcontent.content

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import app.recycler.cell.BaseCell
import app.di.module.context.FileUtils
import app.di.module.track.ShareDelegateImpl
import app.di.textcontent.factory.FontSizeChangeAction
import app.di.textcontent.factory.HtmlToPdfAction
import app.di.textcontent.factory.PagerPageChangeListener
import app.di.textcontent.factory.ShowFileInfoAction
import app.di.textcontent.factory.ContentPresenter as TextContentViewModel
import com.torrenix.app.base.widget.CirclePagerIndicatorDecoration
import com.torrenix.app.flow.VoviActivity
import app.flow.textcontent.content.adapter.HtmlContentCell
import com.torrenix.app.flow.textcontent.content.adapter.PdfContentCell
import app.flow.textcontent.content.adapter.TranscriptAdapter
import app.content.TextContentDomain
import com.torrenix.app.flow.textcontent.TranscriptInteractor
import app.content.TextContentType.PDF
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_text_content.*

class TextContentFragment : BaseFragment<TextContentViewModel>() {

  companion object {
    /**
     * Requests WRITE_EXTERNAL_STORAGE through the given fragment's permissions delegate, handing
     * over an HtmlToPdfAction built from the same fragment, content and position.
     */
    fun requestStoragePermission(
      track: TextContentFragment,
      content: TextContentDomain,
      position: Int
    ) {
      track.navigator
        .requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE),
          HtmlToPdfAction(track, content, position))
    }
  }

  val shareDelegate by lazy { ShareDelegateImpl() }

  private val circlePagerIndicatorDecoration by lazy { CirclePagerIndicatorDecoration() }

  // Shared by every HtmlContentCell built in showTranscript; clear in onDestroy disposes
  // everything they added.
  private val compositeDisposable = CompositeDisposable()

  /** Asks for the storage permission before a PDF is written. */
  private val navigator get() = getPermissionsDelegate()

  @Inject lateinit var fileUtils: FileUtils

  override fun rootViewLayoutRes() = R.layout.fragment_text_content

  override val viewModel: TextContentViewModel by viewModels { viewModelFactory }

  private val transcriptAdapter = TranscriptAdapter()

  // Holds the list last passed to showTranscript; null until the first one arrives.
  var transcripts: List<TextContentDomain>? = null

  // Reset to false whenever a new transcripts list is observed.
  var isPageInitialized = false

  // Assigned in onStart, so onStop depends on onStart having run first.
  private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Starts disabled, so the indicator decoration is added only if sharing is enabled before a
    // list arrives.
    viewModel.setPdfSharingEnabled(false)
  }

  override fun observeViewModelState() {
    observe(viewModel.transcriptsLiveData) {
      it.data?.let { (transcripts, firstSelectedLanguage) ->
        isPageInitialized = false
        transcriptAdapter.items.apply {
          // Size is read before clear so the removal notice covers the old range: with 3 old cells
          // this sends notifyItemRangeRemoved(0, 3), not a range of 0.
          val size = size
          clear()
          transcriptAdapter.notifyItemRangeRemoved(0, size)
        }
        val transcriptViewPager = vpTranscript
        transcriptViewPager.adapter = transcriptAdapter
        transcriptViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        //Removes over scrolling
        val childView = transcriptViewPager.getChildAt(0) as RecyclerView
        childView.overScrollMode = View.OVER_SCROLL_NEVER
        // Removed first so repeated emissions never stack the decoration; it is re-added below
        // only when its condition holds.
        transcriptViewPager.removeItemDecoration(circlePagerIndicatorDecoration)
        showTranscript(transcripts)
        // A single page disables swiping.
        transcriptViewPager.isUserInputEnabled = transcripts.size != 1
        // For [PDF en, HTML en, HTML fr] and language fr this gives 2. For de it gives -1, so the
        // first non-PDF page, 1, is used. If every item is a PDF, the current item is left
        // unchanged.
        var selectedTranscriptPosition =
          transcripts.indexOfFirst {
            it.language == firstSelectedLanguage &&
                    it.textContentType != PDF
          }
        val firstNonPdfPosition = transcripts.indexOfFirst { it.textContentType != PDF }
        if (selectedTranscriptPosition != -1) {
          transcriptViewPager.setCurrentItem(selectedTranscriptPosition, false)
        } else if (firstNonPdfPosition != -1) {
          transcriptViewPager.setCurrentItem(firstNonPdfPosition, false)
        }
        // Reads the flag's value only at this moment; a later change does not add or remove the
        // decoration.
        val isSharingEnabled = viewModel.isPdfSharingEnabledLiveData.value?.data == true
        if (transcripts.size >= 2 && isSharingEnabled) {
          transcriptViewPager.addItemDecoration(circlePagerIndicatorDecoration)
        }
      }
    }

    observe(viewModel.currentTranscriptLiveData) {
      // Passes items[selectedPos] to the view model, then appends cells for items without clearing
      // existing ones.
      it.data?.let { (items, selectedPos) ->
        viewModel.setCurrentTranscript(items[selectedPos])
        showTranscript(items)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    onPageChangeCallback = PagerPageChangeListener(this)
    vpTranscript.registerOnPageChangeCallback(onPageChangeCallback)
  }

  override fun onStop() {
    vpTranscript
      .unregisterOnPageChangeCallback(onPageChangeCallback)
    super.onStop()
  }

  private fun showTranscript(transcripts: List<TextContentDomain>) {
    val transcriptCellItems = mutableListOf<BaseCell>()
    for (textContentDomain in transcripts) {
      if (textContentDomain.textContentType == PDF) {
        // Falls back to REGULAR_ONLINE_ONLY while the view model has no display mode yet; read per
        // item.
        val currentModuleState =
          viewModel.lessonDisplayModeLiveData.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
        val pdfContentItem = PdfContentCell(
          textContentDomain,
          viewModel.textContentDomain as TranscriptInteractor,
          currentModuleState,
          FontSizeChangeAction(this, textContentDomain)
        )
        transcriptCellItems += pdfContentItem
      } else {
        val currentModuleState =
          viewModel.lessonDisplayModeLiveData.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
        val htmlContentItem =
          HtmlContentCell(
            textContentDomain, viewModel.textContentDomain as TranscriptInteractor,
            viewModel.transcriptInteractor,
            compositeDisposable,
            viewModel.fileUtils,
            currentModuleState, ShowFileInfoAction(this)
          )
        transcriptCellItems += htmlContentItem
      }
    }
    // Appends; clearing happens only in the transcripts observer.
    transcriptAdapter.addItems(transcriptCellItems)
    this.transcripts = transcripts
  }

  override fun onDestroy() {
    with(activity) {
      // The type check also skips a null activity.
      if (this is VoviActivity) {
        shareDelegate.revokeFileUriPermission(this)
      }
    }
    compositeDisposable.clear()
    // Cache cleanup comes after subscriptions are cleared, so cells stop their work before their
    // files are removed.
    fileUtils.clearContentCacheFolder()
    super.onDestroy()
  }
}
