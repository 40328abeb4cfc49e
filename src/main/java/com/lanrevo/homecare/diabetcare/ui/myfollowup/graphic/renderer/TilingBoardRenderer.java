/*
 * Precomputes the grid lines of a board of equal tiles from its top-left origin, then draws them
 * all with a basic line paint on each render.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Line;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;

import java.util.ArrayList;
import java.util.List;

public class TilingBoardRenderer implements ComplexRenderer {

    /**
     * Makes one more line than there are columns and rows so the outer edges are closed. For
     * example, 12 rows and 3 columns give 4 vertical and 13 horizontal lines, each spanning the
     * full board.
     */
    public static TilingBoardRenderer of(Point origin, Size tileSize, int numberOfRang, int numberOfColumn) {
        List<Line> lines = new ArrayList<>();

        float width = tileSize.width * numberOfColumn;
        float height = tileSize.height * numberOfRang;

        for (int i = 0; i < numberOfColumn + 1; ++i) {
            float x = origin.x + i * tileSize.width;
            lines.add(Line.of(Point.of(x, origin.y), Point.of(x, origin.y + height)));
        }

        for (int i = 0; i < numberOfRang + 1; ++i) {
            float y = origin.y + i * tileSize.height;
            lines.add(Line.of(Point.of(origin.x, y), Point.of(origin.x + width, y)));
        }

        return new TilingBoardRenderer(lines);
    }

    private List<Line> lines;

    private TilingBoardRenderer(List<Line> lines) {
        this.lines = lines;
    }

    @Override
    public void render(Context context, Canvas canvas) {
        Paint pp = Paints.basicLinePaint(context);
        for (Line line : lines) {
            line.render(canvas, pp);
        }
    }
}
