package com.torrenix.app.flow.audio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.share.AudioShareDispatcher
import app.audio.share.AudioShareSource
import app.audio.share.ShareMode
import com.torrenix.R
import com.torrenix.app.base.DaggerBottomSheetDialogFragment
import javax.inject.Inject

/**
 * Asks whether to share the lesson's full track or the current part. The choice goes out on the
 * shared dispatcher; the share delegate that showed the sheet sends it and dismisses the sheet.
 */
class AudioShareBottomSheetFragment : DaggerBottomSheetDialogFragment() {

    @Inject lateinit var audioShareDispatcher: AudioShareSource

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_audio_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.shareFullTrack).setOnClickListener { dispatch(ShareMode.FULL_TRACK) }
        view.findViewById<View>(R.id.shareCurrentTrack).setOnClickListener { dispatch(ShareMode.CURRENT_TRACK) }
    }

    private fun dispatch(shareMode: ShareMode) {
        (audioShareDispatcher as AudioShareDispatcher).shareSubject.onNext(shareMode)
    }
}
