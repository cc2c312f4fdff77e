/*
 * Shares audio links as plain text and transcript files as content URIs through the system
 * chooser. shareAudioLink picks a path from the audio's playlist index and full-track URL: a
 * bottom sheet whose chosen ShareMode arrives through the dispatcher's subject, a confirmation
 * dialog, or a direct send. Each send goes through sendShareIntent, which also disposes the sheet
 * subscription. shareFileTranscript grants read access on a FileProvider URI and keeps it in a
 * field, so revokeFileUriPermission undoes the grants only after that call.
 */
package app.di.module.track

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.torrenix.R
import com.torrenix.app.base.util.dialog.ReaderDialog
import app.audio.share.ActionConsumer
import com.torrenix.app.flow.audio.share.AudioShareBottomSheetFragment
import app.audio.share.AudioShareDispatcher
import app.audio.share.ShareErrorLogger
import app.audio.share.ShareMode
import app.content.AudioContentDetailsDomain
import io.reactivex.disposables.Disposable
import java.io.File

class ShareDelegateImpl : ShareDelegate {

    /**
     * Created once and shown again on each sheet share, so the same fragment instance is reused
     * across calls.
     */
    private val audioShareBottomSheetFragment by lazy { AudioShareBottomSheetFragment() }
    private var audioShareDisposable: Disposable? = null
    /**
     * Overwritten by each shareFileTranscript call, so revokeFileUriPermission only reaches the
     * most recently shared file.
     */
    private var fileUri: Uri? = null

    fun shareAudioLink(
            context: Context,
            fragmentManager: FragmentManager,
            audioShareDispatcher: AudioShareDispatcher,
            audio: AudioContentDetailsDomain
    ) {
        when {
            // With both a playlist index and a full-track URL, the sheet lets the user pick
            // between the whole track and the current part.
            audio.indexInPlaylist != -1 && audio.fullAudioUrl != null -> {
                audioShareBottomSheetFragment.show(fragmentManager, null)
                // Kept so sendShareIntent can dispose it once an intent has been sent; a sheet
                // closed without a choice leaves one that the next share replaces.
                audioShareDisposable?.dispose()
                audioShareDisposable = audioShareDispatcher.shareSubject
                        .subscribe(ActionConsumer { shareMode ->
                            when (shareMode) {
                                ShareMode.FULL_TRACK -> sendShareIntent(context, audio.lessonTitle, audio.fullAudioUrl)
                                ShareMode.CURRENT_TRACK -> sendShareIntent(context, audio.lessonTitle, audio.url)
                                else -> {
                                }
                            }
                            // Runs after any emitted mode, so the sheet closes even for modes that
                            // send nothing.
                            audioShareBottomSheetFragment.dismiss()
                        }, ShareErrorLogger)
            }
            // A playlist index without a full-track URL means only the current part can be sent,
            // and the dialog asks before sending it.
            audio.indexInPlaylist != -1 -> {
                ReaderDialog.show(
                        context = context,
                        title = context.getString(R.string.share_multi_track_audio_dialog_title),
                        message = context.getString(R.string.share_multi_track_audio_dialog_text, audio.title),
                        positiveButton = Pair(context.getString(R.string.ok)) { sendShareIntent(context, audio.lessonTitle, audio.url) },
                        negativeButton = Pair(context.getString(R.string.cancel)) {},
                        style = R.style.AudioShareDialogStyle
                )
            }
            else -> {
                // An index of -1 skips all prompts and shares the single URL.
                sendShareIntent(context, audio.lessonTitle, audio.url)
            }
        }
    }

    private fun sendShareIntent(context: Context, lessonTitle: String, audioLink: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The format arguments go in order: the store link built from this app's package name, the
        // lesson title, then the audio link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_audio,
                "https://play.google.com/store/apps/details?id=${context.packageName}", lessonTitle, audioLink))
        ContextCompat.startActivity(context, Intent.createChooser(shareIntent, context.getText(R.string.share_audio_chooser_title)), null)
        // Disposing here stops later subject emissions from sending again; on the dialog and
        // direct paths it drops any subscription left by an earlier sheet.
        audioShareDisposable?.dispose()
    }

    fun shareFileTranscript(activity: AppCompatActivity, localPath: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The authority is the package name plus ".provider"; FileProvider throws if the file lies
        // outside the paths configured for that authority.
        fileUri = FileProvider.getUriForFile(activity.application, activity.application.packageName+".provider", File(localPath))
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        // Set together: setting the data alone would clear the type.
        shareIntent.setDataAndType(fileUri, "application/octet-stream")
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Each activity that can handle the intent gets its own grant as well as the flag, and
        // these grants last until revokeFileUriPermission removes them.
        val resInfoList: List<ResolveInfo>  = activity.packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The share intent also becomes this activity's OK result, delivered when the activity
        // finishes.
        activity.setResult(Activity.RESULT_OK, shareIntent)
        ContextCompat.startActivity(activity, Intent.createChooser(shareIntent, activity.getString(R.string.share_transcript_chooser_title)), null)
    }

    /** Shares a file written for the reader (the transcript's PDF). */
    fun share(activity: AppCompatActivity, localPath: String) = shareFileTranscript(activity, localPath)

    /**
     *  Revokes the read permission granted on the last shared file.
     */
    fun revokeFileUriPermission(activity: AppCompatActivity) {
        // Without a prior file share this does nothing; the URI is not cleared afterwards, so a
        // second call revokes the same URI again.
        if (fileUri != null) {
            try {
                activity.revokeUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Throwable) {
                // The failure is only logged, so callers continue as if the revoke had succeeded.
                timber.log.Timber.e("Revoking permission failed $e")
            }
        }
    }
}
