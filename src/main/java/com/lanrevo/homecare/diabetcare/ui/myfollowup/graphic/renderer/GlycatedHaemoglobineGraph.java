/*
 * Builds and draws a glycated haemoglobin chart: a grid of percent levels from 20 down to 0 in
 * steps of 2, one column per measurement period, with axis labels and a filled line of the percent
 * values. The static factory loads the sorted measurements, turns each into a period and sizes the
 * tiles from the available height. Render then builds the grey alternating columns, grids, axes
 * and value path from that shared geometry and draws them in order onto the canvas.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.res.ResourcesCompat;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity.GlycatedHaemoglobin;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Rectangle;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.BasePeriod;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.Periods;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class GlycatedHaemoglobineGraph implements ComplexRenderer{

  private static final float LEVEL_MAX = 20;
  private static final float LEVEL_MIN = 0;
  private static final float LEVEL_INTERVAL = 2;

  private final Context context;
  private final List<Float> levels;
  private final List<BasePeriod<GlycatedHaemoglobin>> periods;
  private final Point origin;
  private final Size tileSize;


  /**
   * Tile height splits the space left after the top offset and the x axis label band among the 11
   * levels, so the grid plus the band fills the given height; e.g. height 600, origin.y 16 and
   * band 56 give tiles 48 high.
   */
  public static GlycatedHaemoglobineGraph of(Context context, float height){
    Point origin = Point.of(context.getResources().getDimension(R.dimen.size_32),context.getResources().getDimension(R.dimen.size_16));
    List<BasePeriod<GlycatedHaemoglobin>> periods = Lists.newArrayList(Collections2.transform(NHCApplication.appComponent().glycatedHaemoglobinUseCase().sortedGlycatedHaemoglobins(), new Function<GlycatedHaemoglobin, BasePeriod<GlycatedHaemoglobin>>() {
      @Nullable
      @Override
      public BasePeriod<GlycatedHaemoglobin> apply(@Nullable GlycatedHaemoglobin input) {
        return Periods.glycatedHaemoglobinePeriod(input);
      }
    }));
    List<Float> levels = new ArrayList<>();
    // Produces 11 levels, 20.0 down to 0.0, top label first, as the y axis lists them from origin
    // downward.
    for(int i=10; i>=0; i--){
      levels.add(i*LEVEL_INTERVAL);
    }
    float titleSizeWidth = context.getResources().getDimension(R.dimen.size_56);
    float tileSizeHeight = (height - origin.y - xAxisDescHeight(context))/levels.size();
    return new GlycatedHaemoglobineGraph(context,levels,periods, origin,Size.of(titleSizeWidth,tileSizeHeight));
  }

  private static float xAxisDescHeight(Context context){
    return context.getResources().getDimension(R.dimen.size_56);
  }

  private GlycatedHaemoglobineGraph(Context context, List<Float> levels, List<BasePeriod<GlycatedHaemoglobin>> periods, Point origin, Size tileSize) {
    this.context = context;
    this.levels = levels;
    this.periods = periods;
    this.origin = origin;
    this.tileSize = tileSize;
  }

  @Override
  public void render(Context _context, Canvas canvas) {
    // Grey columns are drawn before the grids, axes and path, so everything drawn later paints
    // over them.
    Paint grisPaint = Paints.basicRectanglePaint(_context, null);
    grisPaint.setColor(ResourcesCompat.getColor(_context.getResources(),R.color.light_grey_background,null));
    for(SimpleRenderer simpleRenderer : grisColumns()){
      simpleRenderer.render(canvas, grisPaint);
    }

    List<ComplexRenderer> complexRenderers = Lists.newArrayList(tilingBoardRenderer(), xAxisTilingBoardRenderer(), xAxisRenderer(), yAxisRenderer(),percentPath());
    for(ComplexRenderer complexRenderer : complexRenderers){
      complexRenderer.render(_context, canvas);
    }

  }

  public int numberOfTileInVertical(){
    return levels.size()-1;
  }

  /**
   * At least 6 columns are kept so a short history still fills the board; 3 periods give 6
   * columns, 8 periods give 8.
   */
  public int numberOfTileInHorizontal(){
    return Math.max(6, periods.size());
  }

  public float width(){
    return origin.x + graphWidth();
  }
  //private functions

  private float graphWidth(){
    return tileSize.width*numberOfTileInHorizontal();
  }

  private float graphHeight(){
    return tileSize.height * numberOfTileInVertical();
  }

  /**
   * The grid starts one tile below origin, the row of the top label, so the zero line sits 11
   * tiles below origin.y: one label row plus 10 grid rows.
   */
  private float zeroY(){
    return graphHeight()+tileSize.height;
  }

  private float yAxisUnitHeight(){
    return 0.5f*tileSize.height;
  }


  private Point zeroPoint(){
    return Point.of(origin.x,origin.y+zeroY());
  }

  private int numberOfTilePerPeriod(){
    return 1;
  }

  /**
   * Labels come straight from the levels, one per tile height; the label area is the left margin
   * minus a small gap.
   */
  private ComplexRenderer yAxisRenderer(){
    return YAxisRenderer.of(Lists.newArrayList(Collections2.transform(levels, new Function<Float, String>() {
      @Nullable
      @Override
      public String apply(@Nullable Float input) {
        return String.valueOf(input);
      }
    })),origin,Size.of(origin.x-context.getResources().getDimension(R.dimen.size_8),tileSize.height), context.getString(R.string.percent), false);
  }

  private ComplexRenderer xAxisRenderer(){
    return XAxisRenderer.of(Lists.newArrayList(Collections2.transform(periods, new Function<BasePeriod<GlycatedHaemoglobin>, String>() {
      @Nullable
      @Override
      public String apply(BasePeriod<GlycatedHaemoglobin> input) {
        return input.text();
      }
    })),Point.of(origin.x,origin.y+zeroY()),Size.of(numberOfTilePerPeriod()*tileSize.width,xAxisDescHeight(context)));
  }

  /**
   * Main grid of 10 rows, starting one tile below origin so that it ends on the zero line.
   */
  private ComplexRenderer tilingBoardRenderer(){
    return TilingBoardRenderer.of(Point.of(origin.x,origin.y+tileSize.height),tileSize,numberOfTileInVertical(), numberOfTileInHorizontal());
  }


  private ComplexRenderer xAxisTilingBoardRenderer(){
    return TilingBoardRenderer.of(zeroPoint(),Size.of(tileSize.width,xAxisDescHeight(context)),1, numberOfTileInHorizontal());
  }

  /**
   * Only even-indexed columns are shaded, so columns alternate grey and plain; each shaded one
   * gets a rectangle over the grid (levels 0 to 10) and one over the label band.
   */
  private List<SimpleRenderer> grisColumns(){
    List<SimpleRenderer> columns = new ArrayList<>();
    for(int i=0; i<numberOfTileInHorizontal(); i++){
      if(i%2==0){
        columns.add(rectangleFrom(i,0,numberOfTileInVertical(),tileSize));
        // Level -1 with a tile height equal to the band height makes this rectangle run from the
        // zero line to the bottom of the band.
        columns.add(rectangleFrom(i,-1,0,Size.of(tileSize.width,xAxisDescHeight(context))));
      }
    }
    return columns;
  }

  /**
   * Levels count tiles upward from the zero line while canvas y grows downward, so toLevel sets
   * the top edge and fromLevel the bottom; e.g. index 2 with 56 by 48 tiles, levels 0 to 10, spans
   * x from zero.x+112 to zero.x+168 and y from zero.y-480 to zero.y.
   */
  private SimpleRenderer rectangleFrom(int index, float fromLevel, float toLevel, Size tileSize){
    Point zeroPoint = zeroPoint();
    return Rectangle.of(Point.of(zeroPoint.x+(numberOfTilePerPeriod()*index*tileSize.width),zeroPoint.y-(tileSize.height*toLevel)),Point.of(zeroPoint.x+((index+1)*numberOfTilePerPeriod()*tileSize.width),zeroPoint.y-(tileSize.height*fromLevel)));
  }

  /**
   * Unit height is half a tile because each tile covers 2 percent, so a value of 7 percent is
   * drawn 3.5 tiles above the zero line.
   */
  private ComplexRenderer percentPath(){
    return new GlycatedHaemoglobinePath(context, Lists.newArrayList(Collections2.transform(periods, new Function<BasePeriod<GlycatedHaemoglobin>, Float>() {
      @Nullable
      @Override
      public Float apply(@Nullable BasePeriod<GlycatedHaemoglobin> input) {
        return input.value.percent();
      }
    })), zeroPoint(), Size.of(numberOfTilePerPeriod()*tileSize.width,tileSize.height/2));
  }
}
