/*
 * Custom View that fills its whole canvas with a triangle pointing up or down, in a settable
 * colour, red and pointing down by default. BindingMethods exposes the two setters to layouts as
 * data-binding attributes. Each setter stores its value and calls invalidate, so the next onDraw
 * repaints with it.
 */
package com.lanrevo.homecare.diabetcare.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

@BindingMethods({
    @BindingMethod(type = TriangleView.class, attribute = "android:triangleColor", method = "setTriangleColor"),
    @BindingMethod(type = TriangleView.class, attribute = "android:isUp", method = "setIsUp")
})
public class TriangleView extends View {

    private int color = Color.RED;
    private boolean isUp = false;

    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint and Path are built on every draw, using the colour and direction current at
        // that moment.
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // Example, canvas 100x50: pointing up, the apex is at (50,0) and the base runs from
        // (100,50) to (0,50); otherwise the top edge runs from (0,0) to (100,0) and the apex is at
        // (50,50). Integer w / 2 rounds odd widths down.
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        if(isUp) {
            path.moveTo(w / 2, 0);
            path.lineTo(w, h);
            path.lineTo(0, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2, h);
        }
        path.close();

        canvas.drawPath(path, paint);
    }

    public void setTriangleColor(int color) {
        this.color = color;
        // Triggers a redraw so the new colour appears.
        invalidate();
    }

    public void setIsUp(boolean isUp) {
        this.isUp = isUp;
        invalidate();
    }


}
