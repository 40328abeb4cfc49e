package com.lanrevo.homecare.diabetcare.ui.myprofil.colorsettings;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevo.homecare.diabetcare.R;

/**
 * Spacing between the colours of the chooser grid: orientation 1 (vertical) leaves a gap under
 * each item, 0 (horizontal) a gap to its right.
 */
public class DividerColorsChooserItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;

    public DividerColorsChooserItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        this.space = context.getResources().getDimensionPixelSize(R.dimen.size_8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 1) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
