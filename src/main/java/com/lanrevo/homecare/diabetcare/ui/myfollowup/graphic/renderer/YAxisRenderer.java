/*
 * Draws a vertical column of text labels to the left of an origin point and then a caption in the
 * primary colour. The static factory builds an immutable renderer. render first draws each text in
 * list order, right-aligned at one shared x and stepping down one eachSize.height per label. It
 * then draws the caption back at the origin's own y, above the first label.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextPaint;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;

import java.util.List;

public class YAxisRenderer implements ComplexRenderer {

    public static YAxisRenderer of(List<String> texts, Point origin, Size eachSize, String caption,
                                   boolean withTiling) {
        return new YAxisRenderer(texts, origin, eachSize, caption, withTiling);
    }

    //region constructors & private

    private YAxisRenderer(List<String> texts, Point origin, Size eachSize, String caption, boolean withTiling) {
        this.texts = texts;
        this.origin = origin;
        this.eachSize = eachSize;
        this.caption = caption;
        this.withTiling = withTiling;
    }

    private final List<String> texts;
    private final Point origin;
    private final Size eachSize;
    private final String caption;
    private final boolean withTiling;

    //endregion

    //region render

    @Override
    public void render(Context context, Canvas canvas) {
        TextPaint textPaint = Paints.basicTextPaint(context);
        // Right alignment makes every label end at the same x, so labels of different widths line
        // up against the axis.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The anchor x sits a size_8 dimension left of origin.x, and the first label is one row
        // below origin.y. For example, with origin.y 0 and height 40, labels land at y 40, 80,
        // 120, leaving the origin row free for the caption.
        Point currentOrigin = Point.of(origin.x - context.getResources().getDimension(R.dimen.size_8), origin
                .y + eachSize.height);
        for (String text : texts) {
            TextRenderer textRenderer = new TextRenderer(text, currentOrigin);
            textRenderer.render(canvas, textPaint);
            // Only y advances, so after the loop currentOrigin.x still equals the shifted anchor x
            // used by every label.
            currentOrigin = Point.of(currentOrigin.x, currentOrigin.y + eachSize.height);
        }
        //draw caption
        TextPaint captionPaint = Paints.basicTextPaint(context);
        captionPaint.setTextAlign(Paint.Align.RIGHT);
        captionPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
        // The caption reuses the labels' right edge and goes back up to origin.y, the row the
        // first label skipped.
        TextRenderer captionRenderer = new TextRenderer(caption, Point.of(currentOrigin.x, origin.y));
        captionRenderer.render(canvas, captionPaint);
    }

    //endregion
}
