/*
 * Shows the glycated haemoglobin graph as a view whose width follows the graph. The graph is
 * rebuilt lazily from the measured height. Call refresh after the view is laid out in a parent: it
 * reads the graph's width into the layout params and requests a layout. onMeasure then
 * invalidates, so draw renders the graph against the new height.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer.GlycatedHaemoglobineGraph;

/**
 * Draws the glycated haemoglobin graph of every stored value; sized like GlycemiaView.
 */
public class GlycatedHaemoglobineView extends View {

    private GlycatedHaemoglobineGraph glycatedHaemoglobineGraph;

    private int graphHeight;

    public GlycatedHaemoglobineView(Context context) {
        super(context);
    }

    public GlycatedHaemoglobineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlycatedHaemoglobineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public GlycatedHaemoglobineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Sizes the view to the graph's own width and the parent's full height, then asks for a new
    // layout.
    public void refresh() {
        // Without layout params, for example before the view is added to a parent, refresh does
        // nothing.
        if (getLayoutParams() != null) {
            // Before the first measure the height is 0, so this width comes from a graph built for
            // height 0.
            getLayoutParams().width = (int) glycatedHaemoglobineGraph().width();
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a redraw after each measure, so a graph rebuilt for a new height is painted.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The graph is drawn over whatever the base View drew, such as its background.
        glycatedHaemoglobineGraph().render(getContext(), canvas);
    }

    // Rebuilds the graph whenever the measured height changed
    private GlycatedHaemoglobineGraph glycatedHaemoglobineGraph() {
        if (glycatedHaemoglobineGraph == null || getMeasuredHeight() != graphHeight) {
            graphHeight = getMeasuredHeight();
            // Caching by height means that repeated draws at the same size reuse one graph instead
            // of rebuilding it.
            glycatedHaemoglobineGraph = GlycatedHaemoglobineGraph.of(getContext(), graphHeight);
        }
        return glycatedHaemoglobineGraph;
    }
}
