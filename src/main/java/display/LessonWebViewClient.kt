/*
 * Handles a lesson WebView's page-finish and error events. A finished page runs an optional
 * callback. Errors other than too-many-requests go to showError when they carry a non-empty
 * description, and otherwise to a generic web_view_error snackbar. Both error overloads share
 * showError, where displayMode decides whether a host lookup failure shows the no-internet
 * snackbar.
 */
package display

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.setupSnackbar
import com.torrenix.R
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import timber.log.Timber

class LessonWebViewClient : WebViewClient() {
    /**
     * Runs on every page finish, before the superclass handler; when null, nothing extra runs.
     */
    var pageFinishedCallback: (() -> Unit)? = null
    /**
     * Read only by showError; in OFFLINE mode, host lookup failures show no snackbar.
     */
    var displayMode: LessonDisplayMode = LessonDisplayMode.REGULAR_ONLINE_ONLY

    /**
     * Host lookup failures show the no-internet snackbar except in OFFLINE mode; other codes are
     * formatted with description and code, then logged with Timber.e.
     */
    private fun showError(view: WebView?, errorCode: Int, description: String?) {
        if (errorCode == ERROR_HOST_LOOKUP) {
            if (displayMode != LessonDisplayMode.OFFLINE) {
                view?.context?.getString(R.string.error_no_internet)?.let {
                    view.setupSnackbar(it)
                }
            }
        } else {
            val string = view?.context?.getString(R.string.wev_view_error_formatter).toString()
            // Description and code are joined with no separator, so "Timeout" with code -8 becomes
            // "Timeout-8" before formatting.
            Timber.e(String.format(string, "$description$errorCode"))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageFinishedCallback?.invoke()
        super.onPageFinished(view, url)
    }

    /**
     * Throttling errors skip all handling, and on every path super runs exactly once.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (errorCode != ERROR_TOO_MANY_REQUESTS) {
            description?.let {
                if (it.isNotEmpty()) {
                    showError(view, errorCode, it)
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // The early return keeps the super call below from running a second time.
                    return
                }
            }
            // Reached when the description is null or empty.
            view?.setupSnackbar(view.resources.getString(R.string.web_view_error))
        }
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    /**
     * Follows the same routing as the legacy overload, but on M and above super is never called. A
     * null error goes straight to the generic snackbar.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (error == null || error.errorCode != ERROR_TOO_MANY_REQUESTS) {
                error?.description?.let {
                    if (it.isNotEmpty()) {
                        showError(view, error.errorCode, it.toString())
                        return
                    }
                }

                view?.setupSnackbar(view.resources.getString(R.string.web_view_error))
            }
            // Throttling errors also end here without any message.
            return
        }
        super.onReceivedError(view, request, error)
    }
}
