package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;

/**
 * Draws each "\n" line of the text inside a cell that starts at origin and goes down by
 * cell.height; the lines are centred vertically in the cell, x is read per the paint's alignment.
 */
public class MultiLineTextRenderer extends TextRenderer {

    protected final Size cell;

    public MultiLineTextRenderer(String text, Point origin, Size cell) {
        super(text, origin);
        this.cell = cell;
    }

    @Override
    public void render(Canvas canvas, Paint paint) {
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float top = origin.y + (cell.height - lines.length * lineHeight) / 2;
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], origin.x, top + (i + 1) * lineHeight - paint.descent(), paint);
        }
    }
}
