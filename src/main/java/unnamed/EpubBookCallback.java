package unnamed;

import com.torrenix.app.flow.bookcontent.EpubBookActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner must be an EpubBookActivity. Index 0 asks for the book's download to its local path and
 * index 1 cancels the download, both through its dispatcher.
 */
public final class EpubBookCallback extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String refreshBookLocalPath = ((EpubBookActivity) this.owner).getBookLocalPath();
                // Without a local path nothing is downloaded.
                if (refreshBookLocalPath != null) {
                    ((EpubBookActivity) this.owner).getFileDownloadDispatcher().dispatchDownloadFile(refreshBookLocalPath);
                }
                return Unit.INSTANCE;
            case 1:
                ((EpubBookActivity) this.owner).getFileDownloadDispatcher().dispatchCancelDownloads();
                return Unit.INSTANCE;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }

    public EpubBookCallback(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}
