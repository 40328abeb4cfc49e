/*
 * Builds and draws the glycemia chart for a day, a week or a month. The static factory loads
 * follow-up days through the application component, groups their glycemia readings into labelled
 * periods, and derives the tile size from the available height. After that, the instance only
 * computes geometry from this fixed state. render paints the target-range bands first, then the
 * grid, the two axes and finally the reading dots, so later layers sit on top. The vertical scale
 * runs from 0 to 6 g/L in 0.5 steps, one grid row per step, with zero at the bottom of the grid.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.colors.entity.UserColor;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.TimeInterval;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Point;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Rectangle;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.geometry.Size;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.paint.Paints;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.BasePeriod;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.MealTimeValue;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.Period;
import com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic.period.Periods;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class GlycemiaGraph implements ComplexRenderer {

    private final static String TAG = "GlycemiaGraph";
    /**
     * Glycemia in g/L covered by one grid row; yAxisUnitHeight relies on this being 0.5, so that
     * one g/L spans two rows.
     */
    private static final float GLYCEMIA_LEVEL_INTERVAL = 0.5f;
    private static final float GLYCEMIA_LEVEL_MIN = 0.0f;
    /**
     * Top of the scale; the hyperglycemia band is drawn from the user's hyper vigilance max up to
     * this value.
     */
    private static final float GLYCEMIA_LEVEL_MAX = 6.0f;

    /**
     * Resolves the periods, level labels and tile size for the interval ending on date, using
     * totalHeight for the vertical layout; the graph's width then depends on how many periods were
     * loaded.
     */
    public static GlycemiaGraph of(Context context, TimeInterval timeInterval, Date date, float totalHeight) {
        Point origin = Point.of(
                context.getResources().getDimension(R.dimen.size_32),
                context.getResources().getDimension(R.dimen.size_16)
        );

        // Meal times per day, used as tiles per period in WEEK and to split a day column in MONTH;
        // stays 0 when no days load.
        int numberMealTimeByDay = 0;
        List<BasePeriod<List<MealTimeValue>>> periods = null;
        switch (timeInterval) {
            case DAY: {
                // find current day
                List<Day> days = NHCApplication.appComponent().followUpUseCase()
                        .graphicDaysFrom(Converts.dayTimeOf(date), 1L);
                // An empty result leaves the DAY chart with no periods and zero meal times.
                if (!days.isEmpty()) {
                    periods = new ArrayList<>();
                    Day day = days.get(0);
                    List<MealTimeFollowUp> mealTimeFollowUps = day.mealTimeFollowUps();
                    for (MealTimeFollowUp mealTimeFollowUp : mealTimeFollowUps) {
                        // Each meal time becomes its own period, labelled with the before/after
                        // wording and the meal title, holding a single MealTimeValue with every
                        // reading of that meal time.
                        Meal meal = NHCApplication.appComponent().followUpUseCase()
                                .meal(mealTimeFollowUp.mealTime().mealIdentifier());
                        MealTimeValue mealTimeValue = new MealTimeValue(new ArrayList<Float>());
                        for (DayMealTime dayMealTime : mealTimeFollowUp.dayMealTimes()) {
                            mealTimeValue.values.add(dayMealTime.glycemiaGramPerLiter());
                        }
                        periods.add(Periods.simplePeriod(
                                timeMealTitle(context, mealTimeFollowUp.mealTime().time(), meal.title()),
                                Lists.newArrayList(mealTimeValue)));
                    }
                } else {
                    periods = new ArrayList<>();
                }
                numberMealTimeByDay = periods.size();
            }
            break;
            case WEEK: {
                periods = new ArrayList<>();
                long dayTime = Converts.dayTimeOf(date);
                List<Day> days = NHCApplication.appComponent().followUpUseCase()
                        .graphicDaysFrom(dayTime - 6, 7);
                for (Day day : days) {
                    periods.add(Periods.dayPeriod(Converts.dateOf(day.dayTime()), valuesByDay(day)));
                }

                // find out number of meal time
                if (!periods.isEmpty()) {
                    // Takes the meal-time count from the first day; the x positions of the points
                    // assume every day has the same count.
                    numberMealTimeByDay = periods.get(0).value.size();
                }
            }
            break;
            case MONTH: {
                periods = new ArrayList<>();
                long dayTime = Converts.dayTimeOf(date);

                // Widens the 30 days ending on date to whole weeks: start is the beginning of the
                // week containing date minus 29 days, end is the ending of the week containing
                // date, and the range length is end - start + 1 days.
                long start = Converts.dayTimeOf(Dates.beginingOfWeekWith(Converts.dateOf(dayTime - 29L)));
                long end = Converts.dayTimeOf(Dates.endingOfWeekWith(Converts.dateOf(dayTime)));
                long s = System.currentTimeMillis();
                List<Day> days = NHCApplication.appComponent().followUpUseCase()
                        .graphicDaysFrom(start, end - start + 1);
                Log.d(TAG, "time to load " + (System.currentTimeMillis() - s));
                int n = days.size();
                // Groups days in chunks of seven into one week period labelled by its first day.
                // The inner loop reads seven days per chunk, so the loaded list is expected to
                // cover whole weeks; numberMealTimeByDay ends up as the last day's meal-time
                // count.
                for (int i = 0; i < n; i += 7) {
                    List<MealTimeValue> valuesByWeek = new ArrayList<>();
                    for (int j = i; j < i + 7; ++j) {
                        List<MealTimeValue> valuesByDay = valuesByDay(days.get(j));
                        valuesByWeek.addAll(valuesByDay);
                        numberMealTimeByDay = valuesByDay.size();
                    }
                    periods.add(Periods.weekPeriod(Converts.dateOf(days.get(i).dayTime()), valuesByWeek));

                }
            }
            break;
        }

        List<Float> glycemiaLevelValues = new ArrayList<>();
        // Builds 13 labels from the top down: 6.0, 5.5, ... 0.0. The bound 12 times
        // GLYCEMIA_LEVEL_INTERVAL equals GLYCEMIA_LEVEL_MAX, so the two must change together.
        for (int i = 12; i >= 0; --i) {
            glycemiaLevelValues.add(i * GLYCEMIA_LEVEL_INTERVAL);
        }

        float tileWidth = 0.0f;
        // A DAY tile holds one meal time, a WEEK tile holds one meal time of one day, and a MONTH
        // tile holds a whole day.
        switch (timeInterval) {
            case DAY:
                tileWidth = context.getResources().getDimension(R.dimen.size_56);
                break;
            case WEEK:
                tileWidth = context.getResources().getDimension(R.dimen.size_8);
                break;
            case MONTH:
                tileWidth = context.getResources().getDimension(R.dimen.size_12);
                break;
        }
        // The height left after the top offset and the x-axis label strip is split into 13 rows:
        // 12 grid rows plus one above the grid. For example, with a total of 400, a top offset of
        // 16 and a label height of 56, each row is (400 - 16 - 56) / 13 ≈ 25.2.
        float tileHeight = (totalHeight - origin.y - xAxisDescHeight(context)) / glycemiaLevelValues.size();

        return new GlycemiaGraph(context, timeInterval, date, totalHeight, glycemiaLevelValues, periods, numberMealTimeByDay,
                origin, Size.of(tileWidth, tileHeight));
    }

    /**
     * Turns each meal time of the day into a MealTimeValue of its readings, in the day's meal-time
     * order; copying the lazy Guava view into a list applies the function once per element.
     */
    private static List<MealTimeValue> valuesByDay(Day day) {
        return Lists.newArrayList(Collections2.transform(
                day.mealTimeFollowUps(),
                new Function<MealTimeFollowUp, MealTimeValue>() {
                    @Nullable
                    @Override
                    public MealTimeValue apply(@Nullable MealTimeFollowUp mealTimeFollowUp) {
                        MealTimeValue mealTimeValue = new MealTimeValue(new ArrayList<Float>());
                        for (DayMealTime dayMealTime : mealTimeFollowUp.dayMealTimes()) {
                            mealTimeValue.values.add(dayMealTime.glycemiaGramPerLiter());
                        }
                        return mealTimeValue;
                    }
                }));
    }

    private static float xAxisDescHeight(Context context) {
        return context.getResources().getDimension(R.dimen.size_56);
    }

    /**
     * Puts the localized before or after label on its own line above the meal title; any other
     * time keeps the bare title.
     */
    private static String timeMealTitle(Context context, MealTime.Time time, String title) {
        switch (time) {
            case BEFORE:
                return context.getString(R.string.meal_time_before) + "\n" + title;
            case AFTER:
                return context.getString(R.string.meal_time_after) + "\n" + title;
        }
        return title;
    }

    private final Context context;
    private final TimeInterval timeInterval;
    private final Date date;
    private final float totalHeight;
    private final List<Float> glycemiaLevelValues;
    private final List<BasePeriod<List<MealTimeValue>>> periods;
    private final Point origin;
    private final Size tileSize;
    private final int numberMealTimeByDay;

    private GlycemiaGraph(
            Context context,
            TimeInterval timeInterval,
            Date date,
            float totalHeight,
            List<Float> glycemiaLevelValues,
            List<BasePeriod<List<MealTimeValue>>> periods, int numberMealTimeByDay,
            Point origin,
            Size tileSize) {
        this.context = context;
        this.timeInterval = timeInterval;
        this.date = date;
        this.totalHeight = totalHeight;
        this.glycemiaLevelValues = glycemiaLevelValues;
        this.periods = periods;
        this.numberMealTimeByDay = numberMealTimeByDay;
        this.origin = origin;
        this.tileSize = tileSize;
    }

    /**
     * Bands are drawn before the grid and dots so they stay in the background, and each band is
     * skipped when its objective levels are not set. Vigilance bands are painted after the hyper
     * and hypo bands.
     */
    @Override
    public void render(Context context, Canvas canvas) {

        SimpleRenderer sr = hyperglycemiaRenderer();
        if (sr != null) {
            Paint hp = Paints.basicRectanglePaint(context,
                    NHCApplication.appComponent().colorUseCase()
                            .color(UserColor.Type.HYPERGLYCEMIA).hex());
            sr.render(canvas, hp);
        }

        sr = hypoglycemiaRenderer();
        if (sr != null) {
            Paint hp = Paints.basicRectanglePaint(context,
                    NHCApplication.appComponent().colorUseCase()
                            .color(UserColor.Type.HYPOGLYCEMIA).hex());
            sr.render(canvas, hp);
        }

        sr = hyperglycemiaVigilanceRenderer();
        if (sr != null) {
            Paint hp = Paints.basicRectanglePaint(context,
                    NHCApplication.appComponent().colorUseCase()
                            .color(UserColor.Type.VIGILANCE).hex());
            sr.render(canvas, hp);
        }

        sr = hypoglycemiaVigilanceRenderer();
        if (sr != null) {
            Paint hp = Paints.basicRectanglePaint(context,
                    NHCApplication.appComponent().colorUseCase()
                            .color(UserColor.Type.VIGILANCE).hex());
            sr.render(canvas, hp);
        }

        // The grid, axes and dots are rebuilt on each render from the stored layout.
        for (ComplexRenderer complexRenderer : Lists.newArrayList(
                tilingBoardRenderer(),
                xAxisRenderer(),
                yAxisRenderer(),
                glycemiaPoints()
        )) {
            complexRenderer.render(context, canvas);
        }
    }

    /**
     * The 13 level labels mark 12 row boundaries, so the grid has one row fewer than there are
     * labels.
     */
    public int numberOfTileInVertical() {
        return glycemiaLevelValues.size() - 1;
    }

    public int numberOfTileInHorizontal() {
        return numberOfTilePerPeriod() * periods.size();
    }

    /**
     * DAY periods are single meal times, WEEK periods are days split by meal time, and MONTH
     * periods are weeks of seven day tiles.
     */
    private int numberOfTilePerPeriod() {
        int number = 0;
        switch (timeInterval) {
            case DAY:
                number = 1;
                break;
            case WEEK:
                number = numberMealTimeByDay;
                break;
            case MONTH:
                number = 7;
                break;
        }
        return number;
    }

    /**
     * Full chart width, including the y-axis label margin at origin.x.
     */
    public float width() {
        return origin.x + graphWidth();
    }

    private float graphHeight() {
        return tileSize.height * numberOfTileInVertical();
    }

    private float graphWidth() {
        return tileSize.width * numberOfTileInHorizontal();
    }

    /**
     * Y offset of the 0 g/L line from origin: the grid starts one row below origin and spans 12
     * rows, so zero sits 13 rows down.
     */
    private float zeroY() {
        return graphHeight() + tileSize.height;
    }

    /**
     * One g/L spans two rows because each row is 0.5 g/L; a reading of 1.5 is drawn 3 rows above
     * zero.
     */
    private float yAxisUnitHeight() {
        return 2.0f * tileSize.height;
    }

    /**
     * Labels are String.valueOf of each level, such as "6.0" and "5.5". The label column is as
     * wide as the left margin minus a small gap and one row high.
     */
    private ComplexRenderer yAxisRenderer() {
        List<String> glycemiaDescs = Lists.newArrayList(Collections2.transform(
                glycemiaLevelValues,
                new Function<Float, String>() {
                    @Nullable
                    @Override
                    public String apply(Float input) {
                        return String.valueOf(input);
                    }
                }));
        return YAxisRenderer.of(
                glycemiaDescs,
                origin,
                Size.of(
                        origin.x - context.getResources().getDimension(R.dimen.size_8),
                        tileSize.height),
                context.getString(R.string.unit_grams_per_litre), true
        );
    }

    /**
     * One label per period, each cell as wide as that period's tiles. The labels are placed at the
     * zero line, so they sit under the grid in the strip reserved by xAxisDescHeight.
     */
    private ComplexRenderer xAxisRenderer() {
        List<String> periodsDescs = Lists.newArrayList(Collections2.transform(
                periods,
                new Function<Period, String>() {
                    @Nullable
                    @Override
                    public String apply(Period input) {
                        return input.text();
                    }
                }));
        return XAxisRenderer.of(periodsDescs, Point.of(origin.x, origin.y + zeroY()),
                Size.of(numberOfTilePerPeriod() * tileSize.width, xAxisDescHeight(context)));
    }

    /**
     * The grid starts one row below origin, matching the extra row reserved in the tile height.
     */
    private ComplexRenderer tilingBoardRenderer() {
        return TilingBoardRenderer.of(
                Point.of(origin.x, origin.y + tileSize.height),
                tileSize,
                numberOfTileInVertical(),
                numberOfTileInHorizontal()
        );
    }

    private Point zeroPoint() {
        return Point.of(origin.x, origin.y + zeroY());
    }

    /**
     * The hyperglycemia band spans from the hyper vigilance max to the top of the scale; it is
     * null when that level is unset.
     */
    private SimpleRenderer hyperglycemiaRenderer() {
        Float level = NHCApplication.appComponent().glycemiaObjectifUseCase().hyperVigilanceMax();
        return level == null ? null : rectangleFrom(level, GLYCEMIA_LEVEL_MAX);
    }

    /**
     * The hypoglycemia band spans from zero up to the hypo vigilance min.
     */
    private SimpleRenderer hypoglycemiaRenderer() {
        Float level = NHCApplication.appComponent().glycemiaObjectifUseCase().hypoVigilanceMin();
        return level == null ? null : rectangleFrom(GLYCEMIA_LEVEL_MIN, level);
    }

    /**
     * Vigilance band between the hyper vigilance min and max; it is drawn only when both are set.
     */
    private SimpleRenderer hyperglycemiaVigilanceRenderer() {
        Float rangLevel = NHCApplication.appComponent().glycemiaObjectifUseCase().hyperVigilanceMin();
        if (rangLevel != null) {
            Float toLevel = NHCApplication.appComponent().glycemiaObjectifUseCase().hyperVigilanceMax();
            if (toLevel != null) {
                return rectangleFrom(rangLevel, toLevel);
            }
        }
        return null;
    }

    private SimpleRenderer hypoglycemiaVigilanceRenderer() {
        Float rangLevel = NHCApplication.appComponent().glycemiaObjectifUseCase().hypoVigilanceMin();
        if (rangLevel != null) {
            Float toLevel = NHCApplication.appComponent().glycemiaObjectifUseCase().hypoVigilanceMax();
            if (toLevel != null) {
                return rectangleFrom(rangLevel, toLevel);
            }
        }
        return null;
    }

    /**
     * Maps a g/L range to a full-width rectangle whose higher level gives the top edge and lower
     * level the bottom. For example, a range from 0 to 0.6 g/L yields a band rising 1.2 rows above
     * zero.
     */
    private SimpleRenderer rectangleFrom(float fromGlycemiaGerPerLitre, float toGlycemiaGerPerLitre) {
        Point localzeroPoint = zeroPoint();
        return Rectangle.of(
                Point.of(localzeroPoint.x, localzeroPoint.y - yAxisUnitHeight() * toGlycemiaGerPerLitre),
                Point.of(localzeroPoint.x + graphWidth(), localzeroPoint.y - yAxisUnitHeight() * fromGlycemiaGerPerLitre)
        );
    }

    /**
     * In MONTH each tile is a day, so a point unit is one tile width divided by the meal times per
     * day; otherwise a unit is one tile. Unit height is two rows, which is one g/L.
     */
    private ComplexRenderer glycemiaPoints() {
        Size newUnitSize;
        if (timeInterval == TimeInterval.MONTH) {
            newUnitSize = Size.of(tileSize.width / numberMealTimeByDay, tileSize.height * 2);
        } else {
            newUnitSize = Size.of(tileSize.width, tileSize.height * 2);
        }
        return new GlycemiaPointsRenderer(
                context,
                periods,
                zeroPoint(),
                newUnitSize
        );
    }

    public Date getDate() {
        return date;
    }

    public TimeInterval getTimeInterval() {
        return timeInterval;
    }

    public float getTotalHeight() {
        return totalHeight;
    }
}
