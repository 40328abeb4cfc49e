package com.lanrevo.homecare.diabetcare.ui.common.helper;

/**
 * Lets a view holder react when selected and when cleared.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
