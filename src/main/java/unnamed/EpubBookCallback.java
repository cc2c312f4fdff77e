package unnamed;

import com.torrenix.app.flow.bookcontent.EpubBookActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner must be an EpubBookActivity. Index 0 reopens the book at its refresh path and index 1
 * starts a download, both through its dispatcher.
 */
public final class EpubBookCallback extends Lambda implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                String refreshBookLocalPath = EpubBookActivity.getRefreshBookLocalPath((EpubBookActivity) this.owner);
                // Without a refresh path nothing is opened.
                if (refreshBookLocalPath != null) {
                    EpubBookActivity.getDispatcher((EpubBookActivity) this.owner).openBook(refreshBookLocalPath);
                }
                return Unit.INSTANCE;
            case 1:
                EpubBookActivity.getDispatcher((EpubBookActivity) this.owner).download();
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
