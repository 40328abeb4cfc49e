/*
 * LinearLayoutManager fixed to vertical, non-reversed layout. It changes smoothScrollToPosition so
 * the target row ends flush with the top of the list.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition brings the target item to the top.
 */
public class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollerLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made on each call, because a smooth scroller is single-use once
        // started.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines up the item's top with the list's top. The default scroller
                // would stop as soon as the item is just visible.
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
