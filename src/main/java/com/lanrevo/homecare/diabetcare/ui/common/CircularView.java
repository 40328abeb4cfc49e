/*
 * Custom View that paints a solid anti-aliased circle, centred and sized to its shorter side. The
 * colour comes from setCircularColor.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that draws a filled circle of one colour inside its bounds.
 */
public class CircularView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularView(Context context) {
        super(context);
    }

    public CircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCircularColor(int color) {
        // Until this is called, the Paint keeps its default colour, black.
        paint.setColor(color);
        // Schedules onDraw so the new colour shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 100x60 view gives radius 30, centred at (50, 30), so the circle touches the
        // top and bottom edges only.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
