/*
 * Loads and opens a lesson's book inside a fragment. When the view is created, it asks the view
 * model to load the book from the navigation arguments. It then reacts to the view model's
 * streams: permission requests, the download result, the loading flag, download progress and
 * state, and a low-memory warning. A successful download hands the local file path to a
 * FolioReaderLauncher, which is built with a read-position saver and a back-press handler. Any
 * other status shows a toast. downloadBook refuses PDF links; otherwise it computes a cache path
 * from the book's caption and passes the work to the view model. The reader is closed when the
 * fragment is destroyed.
 */
package com.torrenix.app.flow.bookcontent

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrenix.R
import com.torrenix.app.base.BaseFragment
import com.torrenix.app.base.StateData
import app.reader.dialog.NoOpAction
import com.torrenix.app.base.util.dialog.ReaderDialogs
import app.di.module.context.FileUtils
import com.torrenix.app.base.util.PermissionRequester
import com.torrenix.app.base.util.makeShortToast
import com.torrenix.app.flow.downloads.DownloadProgressView
import app.base.Resource
import app.content.Content
import app.di.book.BookContentViewModel
import app.errors.toString
import app.di.book.BackClickListener
import app.di.book.BackPressHandler
import app.di.book.FolioReaderLauncher
import app.di.book.OpenLessonHandler
import app.di.book.ReadPositionSaver
import app.download.FileInfo
import java.util.Locale
import javax.inject.Inject

class BookContentFragment : BaseFragment<BookContentViewModel>() {

    override val viewModel: BookContentViewModel by viewModels { viewModelFactory }

    /**
     * bookId, lessonId and lessonDisplayMode come from these navigation arguments.
     */
    val args by navArgs<BookContentFragmentArgs>()

    @Inject
    lateinit var fileUtils: FileUtils

    /**
     * Because this is lazy, the launcher is created on first use. If nothing opened a book,
     * onDestroy creates it just to close it.
     */
    private val epubBookHelperDelegateImpl: EpubBookHelperDelegate by lazy {
        FolioReaderLauncher(ReadPositionSaver(this), BackPressHandler(this))
    }

    private var isReaderIsClosed = false

    /** Set once the reader is closed, so that back is not pressed twice. */
    var isReaderClosed = false

    /** The reader as the book handlers reach it. */
    val reader get() = epubBookHelperDelegateImpl

    /** Asks for the storage permission before the book is opened. */
    private val navigator get() = getPermissionsDelegate()

    override fun observeViewModelState() {
        observe(viewModel.permissionRequests) {
            (navigator as PermissionRequester).requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                OpenLessonHandler(this, it)
            )
        }

        observe(viewModel.downloadResult) { openBook(it) }

        observe(viewModel.isLoading) {
            // The view is looked up again on each emission rather than held in a field.
            val vProgressLoading = requireView().findViewById<ProgressBar>(R.id.progressBookLoading)
            vProgressLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        observe(viewModel.downloadProgress) {
            val view = requireView().findViewById<DownloadProgressView>(R.id.ivDownloadTextContent)
            view.displayProgress(it)
        }

        observe(viewModel.downloadState) {
            val view = requireView().findViewById<DownloadProgressView>(R.id.ivDownloadTextContent)
            view.setState(it)
        }

        observe(viewModel.notEnoughMemory) {
            // The dialog is shown only while the fragment has a context, and its single OK button
            // does nothing beyond dismissing it.
            context?.let { ctx ->
                ReaderDialogs.show(ctx, title = ctx.getString(R.string.not_enough_memory_for_download_dialog_title),
                    text = ctx.getString(R.string.not_enough_memory_for_download_dialog_text),
                    positiveButton = ctx.getString(R.string.ok) to NoOpAction)
            }
        }
    }

    override fun onNoInternetRefresh() {
        // This reload passes only the book and lesson ids, without the display mode that
        // onViewCreated passes.
        viewModel.loadBook(args.bookId, args.lessonId)
    }

    override fun onDestroy() {
        // The reader is closed before the base class tears the fragment down.
        epubBookHelperDelegateImpl.close()

        super.onDestroy()
    }

    override fun rootViewLayoutRes(): Int = R.layout.fragment_book_content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(R.id.bookContentToolbar)
        withMarginFor28dpLargeStatusBar(toolbar)

        viewModel.setLoadingEnabled(false)
        viewModel.loadBook(args.bookId, args.lessonId, args.lessonDisplayMode)

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(BackClickListener(this))
    }

    /** Keeps the toolbar below the status bar, however tall the bar is. */
    private fun withMarginFor28dpLargeStatusBar(toolbar: View) = setToolbarMargin(toolbar)

    private fun openBook(data: StateData<FileInfo>) {
        when (data.status) {
            // A SUCCESS result with null data opens nothing and shows no message.
            Resource.Status.SUCCESS -> data.data?.let { epubBookHelperDelegateImpl.openBook(it.localPath) }
            else -> {
                // Every status other than SUCCESS is treated as a failure, and the generic
                // download_error text is used when no error is attached.
                val message = data.error?.toString(resources)
                    ?: resources.getString(R.string.download_error)
                view?.makeShortToast(message)
            }
        }
    }

    private fun ifBookIsPdfFormat(book: Content.TranscriptContent.BookContent): Boolean =
        book.bookContent?.file?.url?.toLowerCase(Locale.US)?.contains(".pdf") == true

    fun downloadBook(book: Content.TranscriptContent.BookContent) {
        if (ifBookIsPdfFormat(book)) {
            view?.makeShortToast(resources.getString(R.string.book_init_error))
        } else {
            // The same caption is used both as the cache directory name and as the title passed to
            // the view model.
            val bookTitle = book.getFormattedCaption(args.bookId)
            val cachedPath = fileUtils.getFileContentCacheDirectoryPath(bookTitle)

            viewModel.openBook(book, cachedPath, bookTitle, args.bookId)
        }
    }
}
