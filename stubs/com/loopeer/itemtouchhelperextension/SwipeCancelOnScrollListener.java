// Stand-in for loopeer's ItemTouchHelperExtension library (not served by the registry): put on the
// list by whoever attaches the helper; when the list scrolls, the row being swiped goes back.
package com.loopeer.itemtouchhelperextension;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCancelOnScrollListener extends RecyclerView.OnScrollListener {

    private final ItemTouchHelperExtension helper;

    public SwipeCancelOnScrollListener(ItemTouchHelperExtension helper) {
        this.helper = helper;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0) helper.closeOpened();
    }
}
