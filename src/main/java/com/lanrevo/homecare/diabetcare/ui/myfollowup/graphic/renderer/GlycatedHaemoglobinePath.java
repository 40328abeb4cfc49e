/*
 * Draws a series of percent values as a filled line chart above a given zero point: each value
 * becomes a point one unit width further right, marked by a circle and joined to the next by a
 * line segment, and the area under the line is filled. Each helper recomputes the points from
 * values, zeroPoint and unitSize, so the circles, lines and fill share the same positions.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.res.ResourcesCompat;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Circle;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Line;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GlycatedHaemoglobinePath implements ComplexRenderer {

  private final Context context;
  private final List<Float> values;
  private final Point zeroPoint;
  private final Size unitSize;

  public GlycatedHaemoglobinePath(Context context, List<Float> values, Point zeroPoint, Size unitSize) {
    this.context = context;
    this.values = values;
    this.zeroPoint = zeroPoint;
    this.unitSize = unitSize;
  }

  @Override
  public void render(Context _context, Canvas canvas) {
    // Circles are drawn first, then the lines, then the fill, so the fill paints over both.
    Paint circlePaint = Paints.basicFillPaint(_context);
    for(SimpleRenderer simpleRenderer : circles()){
      simpleRenderer.render(canvas,circlePaint);
    }

    Paint linePaint = Paints.basicLinePaint(_context);
    linePaint.setColor(ResourcesCompat.getColor(_context.getResources(),R.color.colorPrimary,null));
    linePaint.setStrokeWidth(_context.getResources().getDimension(R.dimen.size_2));
    for(SimpleRenderer simpleRenderer : lines()){
      simpleRenderer.render(canvas,linePaint);
    }

    Paint fillPathPaint = Paints.basicFillPaint(_context);
    fillPathPaint.setColor(ResourcesCompat.getColor(_context.getResources(),R.color.colorPrimary_40,null));

    List<Point> points = points();

    // The shape runs from the zero point up through each value, drops straight to the zero line
    // under the last point, and close() returns along the zero line, so the baseline bounds the
    // filled area from below; with no values it encloses nothing.
    Path path = new Path();
    path.moveTo(zeroPoint.x,zeroPoint.y);
    for(Point point : points){
      path.lineTo(point.x,point.y);
    }
    if(!points.isEmpty()) {
      path.lineTo(points.get(points.size()-1).x,zeroPoint.y);
    }
    path.close();
    canvas.drawPath(path,fillPathPaint);
  }

  private List<Point> points(){
    List<Point> points = new ArrayList<>();
    for(int i=0; i<values.size(); i++){
      // Point i sits i unit widths right of the zero point and value times unit height above it,
      // since canvas y grows downward; e.g. value 7 with unit height 24 lies 168 above the zero
      // line.
      points.add(Point.of(zeroPoint.x+(unitSize.width*i),zeroPoint.y-(values.get(i)*unitSize.height)));
    }
    return points;
  }

  private List<SimpleRenderer> circles(){
    final float radius = context.getResources().getDimension(R.dimen.size_4);
    return Lists.newArrayList(Collections2.transform(points(), new Function<Point, SimpleRenderer>() {
      @Nullable
      @Override
      public SimpleRenderer apply(@Nullable Point point) {
        return Circle.of(point,radius);
      }
    }));
  }

  private List<SimpleRenderer> lines(){
    List<Point> points = points();
    List<SimpleRenderer> lines = new ArrayList<>();
    // n points give n-1 segments; with no points the bound is -1 and no line is added.
    for(int i=0; i<points.size()-1; i++){
      lines.add(Line.of(points.get(i),points.get(i+1)));
    }
    return lines;
  }

}
