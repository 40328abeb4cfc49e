/*
 * Contract for a single shape or text that draws itself onto a canvas with a paint supplied by the
 * caller.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface SimpleRenderer {

    void render(Canvas canvas, Paint paint);
}
