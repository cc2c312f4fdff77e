/*
 * Zero-argument callback on an EpubBookActivity that tells the user about a download problem.
 * Index 0 shows the not-enough-memory dialog with a title, a text and an OK button paired with
 * NoOpAction. Index 1 shows a snackbar on the window's decor view saying that another download is
 * in progress. Other indexes throw a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.torrenix.app.flow.bookcontent.EpubBookActivity;

import com.torrenix.app.base.util.dialog.ReaderDialogs;
import app.reader.dialog.NoOpAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EpubDownloadErrorHandler extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The activity itself serves as the Context for the string lookups and the dialog.
                Context context = (EpubBookActivity) this.owner;
                // Casting a null owner gives null, so this check only skips the dialog when no
                // owner was given.
                if (context != null) {
                    String string = context.getString(com.torrenix.R.string.not_enough_memory_for_download_dialog_title);
                    String string2 = context.getString(com.torrenix.R.string.not_enough_memory_for_download_dialog_text);
                    String string3 = context.getString(com.torrenix.R.string.ok);
                    NoOpAction noOpAction = NoOpAction.INSTANCE;
                    ReaderDialogs.INSTANCE.showNotEnoughMemoryDialog(context, string, string2, new Pair(string3, noOpAction));
                }
                return Unit.INSTANCE;
            case 1:
                Window window = ((EpubBookActivity) this.owner).getWindow();
                // If the window or its decor view is null, no snackbar is shown and the call still
                // returns Unit.
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        String string4 = ((EpubBookActivity) this.owner).getString(com.torrenix.R.string.another_download_in_progress_error);
                        Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.anoth…wnload_in_progress_error)");
                        // The decor view is the snackbar's anchor, so the message does not depend
                        // on any particular layout.
                        com.torrenix.app.base.util.ViewExtensionsKt.showSnackbar(decorView, string4);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Other indexes throw a NullPointerException.
                throw null;
        }
    }

    public EpubDownloadErrorHandler(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
