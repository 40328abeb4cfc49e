/*
 * Draws a row of equal-sized x-axis label cells starting at origin. Each text is centred in its
 * cell, then vertical separators and a bottom line frame the cells.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Line;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;

import java.util.List;

public class XAxisRenderer implements ComplexRenderer {

    public static XAxisRenderer of(List<String> texts, Point origin, Size eachSize) {
        return new XAxisRenderer(texts, origin, eachSize);
    }

    private final List<String> texts;
    private final Point origin;
    private final Size eachSize;

    private XAxisRenderer(List<String> texts, Point origin, Size eachSize) {
        this.texts = texts;
        this.origin = origin;
        this.eachSize = eachSize;
    }

    @Override
    public void render(Context context, Canvas canvas) {
        {
            TextPaint tp = Paints.basicTextPaint(context);
            tp.setTextAlign(Paint.Align.CENTER);
            // With centre alignment, starting half a cell width in puts each label's x at its
            // cell's middle; each step then moves one cell to the right.
            Point origin0 = Point.of(origin.x + eachSize.width / 2, origin.y);
            for (String t : texts) {
                TextRenderer tr = new MultiLineTextRenderer(t, origin0, eachSize);
                tr.render(canvas, tp);
                origin0 = Point.of(origin0.x + eachSize.width, origin0.y);
            }
        }

        {
            Paint lp = Paints.basicLinePaint(context);
            // texts.size() + 1 separators close both ends, and the bottom line spans exactly the
            // cells drawn.
            for (int i = 0; i <= texts.size(); ++i) {
                float x = origin.x + i * eachSize.width;
                Line line = Line.of(Point.of(x, origin.y), Point.of(x, origin.y + eachSize.height));
                line.render(canvas, lp);
            }

            Line line = Line.of(
                    Point.of(origin.x, origin.y + eachSize.height),
                    Point.of(origin.x + texts.size() * eachSize.width, origin.y + eachSize.height)
            );
            line.render(canvas, lp);
        }

    }
}
