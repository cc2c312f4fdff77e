/*
 * Draws one file's download control: a download icon, a done icon and a circular progress bar
 * stacked in a FrameLayout. setState chooses which of the three is visible for an error, completed
 * or in-progress state. displayProgress only moves the bar's value. Clicks on the icon and on the
 * bar go to caller-supplied callbacks. A styleable boolean picks light or dark drawables when the
 * view is built, and applyTheme can swap them later.
 */
package com.torrenix.app.flow.downloads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.torrenix.R
import app.download.DownloadCompleteEvent
import app.download.DownloadErrorEvent
import com.torrenix.domain.entity.downloads.DownloadFileState
import app.download.DownloadProgress

class DownloadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout is inflated without being attached and then added, so its root becomes this
        // view's child; this must happen before applyTheme looks up the child views.
        addView(
            LayoutInflater.from(context)
                .inflate(R.layout.view_file_download_progress, this, false)
        )

        val themeAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.DownloadProgressView,
            defStyleAttr,
            0
        )

        // Reads the first attribute of the DownloadProgressView styleable; when it is absent,
        // false selects the dark drawables.
        val isLightTheme = themeAttrs.getBoolean(0, false)
        applyTheme(isLightTheme)

        // The TypedArray is recycled only after every value has been read from it.
        themeAttrs.recycle()
    }

    /**
     * The progress bar doubles as the cancel button, because setState shows it only while a
     * download is in progress.
     */
    fun setOnClickListeners(onDownloadClick: () -> Unit, onCancelDownloadClick: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.downloadStateReadyToDownload).setOnClickListener { onDownloadClick() }
        findViewById<ProgressBar>(R.id.downloadProgress).setOnClickListener { onCancelDownloadClick() }
    }

    /**
     * Visibility is left unchanged, so the value shows only after setState has made the bar
     * visible.
     */
    fun displayProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.downloadProgress).progress = progress
    }

    /**
     * Error and complete are matched by equality, progress by type; any other state leaves all
     * three views as they were.
     */
    fun setState(downloadState: DownloadFileState) {
        // After an error the bar is reset to 0 and hidden, and the download icon is offered again.
        if (downloadState == DownloadErrorEvent) {
            findViewById<ImageView>(R.id.downloadStateReadyToDownload).also { it.isVisible = true }
            findViewById<ImageView>(R.id.downloadStateDone).also { it.isVisible = false }
            findViewById<ProgressBar>(R.id.downloadProgress).progress = 0
            findViewById<ProgressBar>(R.id.downloadProgress).isVisible = false
        } else if (downloadState == DownloadCompleteEvent) {
            findViewById<ImageView>(R.id.downloadStateReadyToDownload).also { it.isVisible = false }
            findViewById<ImageView>(R.id.downloadStateDone).also { it.isVisible = true }
            findViewById<ProgressBar>(R.id.downloadProgress).progress = 100
            findViewById<ProgressBar>(R.id.downloadProgress).isVisible = false
        } else if (downloadState is DownloadProgress) {
            findViewById<ImageView>(R.id.downloadStateReadyToDownload).also { it.isVisible = false }
            findViewById<ImageView>(R.id.downloadStateDone).also { it.isVisible = false }
            // This branch does not set a value; the caller supplies it through displayProgress.
            findViewById<ProgressBar>(R.id.downloadProgress).isVisible = true
        }
    }

    /**
     * Replaces both icons and the bar's progress drawable, resolving each drawable against the
     * context's theme.
     */
    fun applyTheme(isLightTheme: Boolean) {
        if (isLightTheme) {
            findViewById<AppCompatImageView>(R.id.downloadStateReadyToDownload)
                .setImageResource(R.drawable.ic_download_light)

            findViewById<AppCompatImageView>(R.id.downloadStateDone)
                .setImageResource(R.drawable.ic_download_done_light)

            findViewById<ProgressBar>(R.id.downloadProgress).progressDrawable =
                resources.getDrawable(
                    R.drawable.bg_uploading_circular_progress_bar_light,
                    context.theme
                )
        } else {
            findViewById<AppCompatImageView>(R.id.downloadStateReadyToDownload)
                .setImageResource(R.drawable.ic_download_dark)

            findViewById<AppCompatImageView>(R.id.downloadStateDone)
                .setImageResource(R.drawable.ic_download_done_dark)

            findViewById<ProgressBar>(R.id.downloadProgress).progressDrawable =
                resources.getDrawable(
                    R.drawable.bg_uploading_circular_progress_bar_dark,
                    context.theme
                )
        }
    }
}
