package com.lanrevo.homecare.diabetcare.ui.common.helper;

import android.support.v7.widget.RecyclerView;

/**
 * Callback receiving the RecyclerView.ViewHolder for which a drag should start.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
