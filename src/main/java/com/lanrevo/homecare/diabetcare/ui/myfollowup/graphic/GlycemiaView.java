/*
 * Custom view that draws a glycemia graph for a chosen date and time interval. Data binding sets
 * both values through the two setters, and each setter resizes the view to the graph's width and
 * requests layout. Measuring then invalidates, and draw renders the graph. The graph object is
 * cached and rebuilt only when the interval, date or measured height no longer match it.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer.GlycemiaGraph;

import java.util.Date;

/**
 * Maps the layout attributes android:timeInterval and android:date onto the setters, so bound
 * values reach the view.
 */
@BindingMethods({
        @BindingMethod(attribute = "android:timeInterval", method = "setTimeInterval", type = GlycemiaView.class),
        @BindingMethod(attribute = "android:date", method = "setDate", type = GlycemiaView.class)
})
public class GlycemiaView extends View {
    private static final String TAG = "GlycemiaView";

    private Date date;

    private TimeInterval timeInterval;

    private GlycemiaGraph glycemiaGraph;

    public GlycemiaView(Context context) {
        super(context);
        init();
    }

    public GlycemiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlycemiaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public GlycemiaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        Log.d(TAG, "measured height " + getMeasuredHeight());
        // During construction there are no layout params yet, so these setters only store the
        // defaults without building a graph.
        setDate(new Date());
        setTimeInterval(TimeInterval.DAY);
    }

    public void refresh() {
        if (getLayoutParams() != null) {
            // The width follows the graph's content width while the height fills the parent;
            // requestLayout triggers a new measure.
            getLayoutParams().width = (int) glycemiaGraph().width();
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Invalidating after each measure makes draw run with the new height, which can rebuild
        // the graph.
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        glycemiaGraph().render(getContext(), canvas);
    }

    public void setTimeInterval(TimeInterval timeInterval) {
        this.timeInterval = timeInterval;
        refresh();
    }

    public void setDate(Date date) {
        this.date = date;
        refresh();
    }

    // Rebuilds the graph whenever the interval, date or measured height changed
    private GlycemiaGraph glycemiaGraph() {
        // Dates are compared by millisecond value, so a new Date for the same instant keeps the
        // cached graph.
        if (glycemiaGraph == null
                || glycemiaGraph.getTimeInterval() != timeInterval
                || glycemiaGraph.getDate().getTime() != date.getTime()
                || getMeasuredHeight() != glycemiaGraph.getTotalHeight())
            glycemiaGraph = GlycemiaGraph.of(getContext(), timeInterval, date, getMeasuredHeight());
        return glycemiaGraph;
    }
}
