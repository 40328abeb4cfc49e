/*
 * Places a small filled black circle for every non-null glycemia reading in the given periods.
 * points walks the periods, then their meal-time values, then the readings, converting each
 * reading to canvas coordinates from zeroPoint. One unit width holds one meal-time value, and one
 * unit height equals one g/L. circles wraps each point with a fixed radius, and render draws them
 * all with one paint.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Circle;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.BasePeriod;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.MealTimeValue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GlycemiaPointsRenderer implements ComplexRenderer {

    private final Context context;
    private final List<BasePeriod<List<MealTimeValue>>> periods;
    private final Point zeroPoint;
    private final Size unitSize;

    public GlycemiaPointsRenderer(Context context, List<BasePeriod<List<MealTimeValue>>> periods, Point zeroPoint, Size unitSize) {
        this.context = context;
        this.periods = periods;
        this.zeroPoint = zeroPoint;
        this.unitSize = unitSize;
    }

    @Override
    public void render(Context context, Canvas canvas) {
        Paint pp = Paints.basicFillPaint(context);
        pp.setColor(ContextCompat.getColor(context, R.color.black));
        for (SimpleRenderer sr : circles()) {
            sr.render(canvas, pp);
        }
    }

    private List<Point> points() {
        List<Point> points = new ArrayList<>();
        for (int i = 0; i < periods.size(); ++i) {
            BasePeriod<List<MealTimeValue>> period = periods.get(i);
            // Null periods and null value lists add no points.
            if (period == null || period.value == null) {
                continue;
            }
            for (int j = 0; j < period.value.size(); ++j) {
                MealTimeValue mvs = period.value.get(j);
                // k counts every slot, including null readings, so a missing reading leaves a gap
                // rather than shifting the other readings.
                int k = 0;
                for (Float v : mvs.values) {
                    if (v != null) {
                        // values of one meal time are spread evenly, centered, inside its unit width
                        float x0 = unitSize.width / (mvs.values.size() * 2);
                        // The global unit index is period.value.size() * i + j, which assumes
                        // every period holds the same number of meal-time values. With a unit
                        // width of 10 and two readings, x0 is 2.5 and the readings land at 2.5 and
                        // 7.5 within their unit; y rises v units above zero.
                        points.add(Point.of(
                                zeroPoint.x + x0
                                        + ((period.value.size() * i + j) * unitSize.width)
                                        + k * unitSize.width / mvs.values.size(),
                                zeroPoint.y - v * unitSize.height
                        ));
                    }
                    ++k;
                }
            }
        }

        return points;
    }

    private List<SimpleRenderer> circles() {
        // The same radius is used for every dot.
        final float radius = context.getResources().getDimension(R.dimen.size_2);
        return Lists.newArrayList(Collections2.transform(
                points(),
                new Function<Point, SimpleRenderer>() {
                    @Nullable
                    @Override
                    public SimpleRenderer apply(@Nullable Point point) {
                        return Circle.of(point, radius);
                    }
                }));
    }
}
