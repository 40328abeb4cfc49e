/*
 * Draws one string at origin with the caller's paint; the fields are protected so subclasses such
 * as MultiLineTextRenderer can lay the text out differently.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;

public class TextRenderer implements SimpleRenderer {

    protected final String text;
    protected final Point origin;

    public TextRenderer(String text, Point origin) {
        this.text = text;
        this.origin = origin;
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        canvas.drawText(text, origin.x, origin.y, paint);
    }
}
