package com.torrenix.app.flow.textcontent

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.content.TextContentDomain
import app.di.textcontent.TextContentViewModel
import app.di.textcontent.TranscriptInteractorImpl
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import com.torrenix.app.base.util.dialog.ReaderDialogs
import com.torrenix.app.flow.downloads.DownloadProgressView
import com.torrenix.app.flow.textcontent.content.TextContentFragment
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import unnamed.TextContentCallback
import unnamed.TextContentContainerCallback
import unnamed.TextContentProgressAction

/**
 * The text reader of a lesson: its title, text size and download on top, its transcript pages
 * (TextContentFragment) below, and, when opened from a category, the previous and next lesson.
 * The arguments are those of the text destination ("lesson_id", "lesson_name", "pagination_page",
 * "category_id", "filter", "category_next_prev_mode", "lessonDisplayMode").
 */
class TextContentContainerFragment : BaseFragment<TextContentViewModel>() {

    override val viewModel: TextContentViewModel by viewModels { viewModelFactory }

    /** The view model as the lesson-viewed handler names it. */
    val presenter: TextContentViewModel get() = viewModel

    /** The text size last saved; the dialog starts from it and restores it. */
    private var textSize = 125

    private var isLoaded = false

    override fun rootViewLayoutRes(): Int = R.layout.fragment_text_content_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBottomBarVisibility(false)
        view.findViewById<TextView>(R.id.textContentTitle).text = requireArguments().getString("lesson_name")
        view.findViewById<View>(R.id.textContentBack).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<View>(R.id.textContentResize).setOnClickListener { showFontSizeDialog() }
        view.findViewById<View>(R.id.textContentNext).setOnClickListener { TextContentContainerCallback(0, this).invoke() }
        view.findViewById<View>(R.id.textContentPrevious).setOnClickListener { TextContentContainerCallback(1, this).invoke() }
        view.findViewById<DownloadProgressView>(R.id.ivDownloadTextContent).setOnClickListeners(
            { viewModel.prepareDownload(); viewModel.downloadContent() },
            { viewModel.cancelDownload() }
        )
        if (childFragmentManager.findFragmentById(R.id.textContentPages) == null) {
            val pages = TextContentFragment()
            childFragmentManager.beginTransaction().replace(R.id.textContentPages, pages).commitNow()
            // The pages leave the bottom bar hidden, as this screen has it.
            pages.viewModel.setBottomBarVisibility(false)
        }
    }

    /**
     * The lesson is loaded once the pages are started, so that they already listen for its
     * transcripts.
     */
    override fun onStart() {
        super.onStart()
        if (!isLoaded) {
            isLoaded = true
            refresh(this)
        }
    }

    override fun onNoInternetRefresh() {
        refresh(this)
    }

    override fun observeViewModelState() {
        observe(viewModel.titleLiveData) { title ->
            title.data?.let { requireView().findViewById<TextView>(R.id.textContentTitle).text = it }
        }
        observe(viewModel.fontSizeLiveData) { fontSize ->
            fontSize.data?.let { setTextSize(this, it) }
        }
        observe(viewModel.loadingShow) { isLoading ->
            requireView().findViewById<ProgressBar>(R.id.progressTextContentLoading).isVisible = isLoading
            // The lesson navigator is known once the first page of the category is asked for.
            requireView().findViewById<View>(R.id.textContentPaging).isVisible = viewModel.lessonNavigator != null
        }
        observe(viewModel.downloadProgress) {
            requireView().findViewById<DownloadProgressView>(R.id.ivDownloadTextContent).displayProgress(it)
        }
        observe(viewModel.downloadState) {
            requireView().findViewById<DownloadProgressView>(R.id.ivDownloadTextContent).setState(it)
        }
    }

    private fun showFontSizeDialog() {
        context?.let {
            ReaderDialogs.showFontSizeDialog(
                context = it,
                fontSize = textSize,
                isPlayer = false,
                decreaseFontCallback = { TextContentProgressAction(0, this).invoke(it) },
                increaseFontCallback = { TextContentProgressAction(1, this).invoke(it) },
                onPositiveClick = { TextContentCallback(0, this).invoke() },
                onPercentTextClick = { TextContentCallback(1, this).invoke() },
            )
        }
    }

    companion object {
        @JvmStatic
        fun getTextSize(fragment: TextContentContainerFragment): Int = fragment.textSize

        /** Keeps the size as the saved one and shows the pages at it. */
        @JvmStatic
        fun setTextSize(fragment: TextContentContainerFragment, textSize: Int) {
            fragment.textSize = textSize
            dispatchFontSizeChangeAction(fragment, textSize)
        }

        /** Shows the pages at the size without keeping it. */
        @JvmStatic
        fun dispatchFontSizeChangeAction(fragment: TextContentContainerFragment, textSize: Int) {
            (fragment.viewModel.lessonCallback as TranscriptInteractorImpl).changeFontSizeSubject.onNext(textSize)
        }

        /** Loads the lesson of the arguments again, with its category paging. */
        @JvmStatic
        fun refresh(fragment: TextContentContainerFragment) {
            with(fragment.requireArguments()) {
                fragment.viewModel.setup(
                    getInt("lesson_id"),
                    getInt("category_id"),
                    getInt("pagination_page", 1),
                    get("filter") as Filter?,
                    getBoolean("category_next_prev_mode"),
                    get("lessonDisplayMode") as LessonDisplayMode? ?: LessonDisplayMode.REGULAR_ONLINE_ONLY
                )
            }
        }

        /** The transcript shown now, if any. */
        @JvmStatic
        fun findTextContent(fragment: TextContentContainerFragment): TextContentDomain? =
            fragment.viewModel.textContentLiveData.value?.data
    }
}
