package com.torrenix.app.flow.bookcontent

import android.view.View

/**
 * Shares the open book's file. Nothing is shared while the reader has no local path.
 */
class ShareBookClickListener(private val activity: EpubBookActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.bookLocalPath?.let { activity.shareDelegate.shareFileTranscript(activity, it) }
    }
}
