/*
 * Builds a single HTML page of follow-up data by filling string resource templates with
 * String.format. html first makes a header row of meal time titles from the meals of the current
 * week, then one row per day in the selected window, newest first. Each day row holds one cell per
 * meal time follow-up, and each cell stacks small tables of readings separated by rules. The
 * complete flag chooses between a light view with glycemia and bolus only and a full view. The
 * full view adds carbohydrates, events, comments, acetone, eaten aliments and catheter changes,
 * and the last two are fetched from the use cases during rendering.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.export;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.common.Converters;
import com.lanrevo.homecare.diabetcare.common.Converts;
import com.lanrevo.homecare.diabetcare.common.Dates;
import com.lanrevo.homecare.diabetcare.dagger.AppComponent;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

public class HtmlGenerator {

    private static final String TAG = HtmlGenerator.class.getCanonicalName();

    private final Context context;
    private final AppComponent appComponent;

    private final long selectedDay;
    private final long numberOfDay;
    /**
     * Switches table_dayMealTime between light and full content.
     */
    private final boolean complete;


    public HtmlGenerator(Context context, AppComponent appComponent, long selectedDay, long numberOfDay, boolean complete) {
        this.context = context;
        this.appComponent = appComponent;
        this.selectedDay = selectedDay;
        this.numberOfDay = numberOfDay;
        this.complete = complete;
    }

    public String html() {
        // The header always comes from the week of the current Monday, whatever selectedDay is.
        long monday = Converts.dayTimeOf(Dates.currentMonday());
        List<WeekMeal> weekMeals = appComponent.followUpUseCase().weekMealsOf(monday);
        // Collections2.transform returns a lazy view, so input.meal() runs when tr_mealTimes
        // iterates it, not here.
        Collection<Meal> meals = Collections2.transform(weekMeals, new Function<WeekMeal, Meal>() {
            @Nullable
            @Override
            public Meal apply(WeekMeal input) {
                return input.meal();
            }
        });

        // The start is chosen so the window ends on selectedDay. With selectedDay 100 and
        // numberOfDay 15, the call asks for 15 days from 100 - 15 + 1 = 86, which covers 86 to
        // 100.
        List<Day> days = appComponent.followUpUseCase().daysFrom(selectedDay - numberOfDay + 1, numberOfDay);
        // Sorting descending by dayTime puts the newest day first, so dayTimes 3, 1, 2 come out as
        // 3, 2, 1.
        Collections.sort(days, new Comparator<Day>() {
            @Override
            public int compare(Day lhs, Day rhs) {
                return (lhs.dayTime() > rhs.dayTime()) ? -1 : (lhs.dayTime() < rhs.dayTime()) ? 1:0 ;
            }
        });

        StringBuilder html_table = new StringBuilder()
                .append(tr_mealTimes(meals));

        for(Day day : days) {
            html_table.append(tr_day(day));
        }

        // The page template takes a single argument, which receives the header row followed by
        // every day row.
        return String.format(context.getString(R.string.template_followup_page), html_table.toString());
    }

    private String th_logo() {
        // Builds an android.resource URI from the package name and a fixed numeric resource id;
        // only its path part is passed to the logo template.
        Uri logo = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"+
                context.getPackageName()+
                "/"+2130903040);
        String realPath = logo.getPath();
        return String.format(context.getString(R.string.template_followup_th_logo), realPath);
    }

    /**
     * After one logo cell, the header cells follow the order of the meals and then of each meal's
     * times. Day rows line up with these columns only if each day lists its follow-ups in that
     * same order.
     */
    private String tr_mealTimes(Collection<Meal> meals) {
        StringBuilder builder = new StringBuilder();

        builder.append(th_logo());
        for(Meal meal : meals) {
            for(MealTime mealTime : meal.mealTimes()) {
                builder.append(td_mealTime(meal, mealTime));
            }
        }
        return String.format(context.getString(R.string.template_followup_tr_meals_time), builder.toString());
    }

    private String td_mealTime(Meal meal, MealTime mealTime) {
        // The title puts the before or after label ahead of the meal name.
        String title = timeTitle(context, mealTime.time()) +" " + meal.title();
        return String.format(context.getString(R.string.template_followup_td_meal_time_title), "header", title);
    }

    private String tr_day(Day day) {
        // The first cell holds the date, formatted with the week_month_year_date_format pattern
        // and styled with the date class.
        String dateString = Converters.stringOf(Converts.dateOf(day.dayTime()), context.getString(R.string.week_month_year_date_format));
        Log.d(TAG, "date string: " + dateString);
        StringBuilder html_line = new StringBuilder()
                .append(String.format(context.getString(R.string.template_followup_color_td), "date", dateString));
        // There is one cell per follow-up, so the row has one cell more than the day has
        // follow-ups.
        for(MealTimeFollowUp mealTimeFollowUp : day.mealTimeFollowUps()) {
            html_line.append(td_table_dayMealTimes(mealTimeFollowUp.dayMealTimes()));
        }

        return String.format(context.getString(R.string.template_followup_tr), html_line.toString());
    }

    private String td_table_dayMealTimes(List<DayMealTime> dayMealTimes) {
        String table;
        // An empty list still yields a td_empty cell, so the column stays in place.
        if(dayMealTimes.isEmpty()) {
            table = String.format(context.getString(R.string.template_followup_color_td), "td_empty", "");
        } else {
            StringBuilder tables = new StringBuilder();
            for(DayMealTime dayMealTime : dayMealTimes) {
                String rendered = table_dayMealTime(dayMealTime);
                if(!rendered.isEmpty()) {
                    // The rule goes only between two rendered tables: renders of A, empty and B
                    // give A<hr/>B. If every entry renders empty, the cell is still emitted with
                    // no content.
                    if(tables.length() > 0) tables.append("<hr/>");
                    tables.append(rendered);
                }
            }
            table =  String.format(context.getString(R.string.template_followup_color_td), "td_daymealtime", tables.toString());
        }

        return table;
    }

    /**
     * In light mode only entries with a glycemia or bolus value pass. For example, an entry
     * holding just a comment renders in complete mode but gives an empty string in light mode.
     */
    private String table_dayMealTime(DayMealTime dayMealTime) {
        String table_dayMealTime;
        // Nothing is rendered when the meal time holds no data at all
        if ((complete || (dayMealTime.glycemiaGramPerLiter() != null || dayMealTime.bolusUnit() != null))
                && !(dayMealTime.glycemiaGramPerLiter() == null && dayMealTime.bolusUnit() == null
                && dayMealTime.glucidInGram() == null && dayMealTime.ancetone() == null && dayMealTime.comment() == null
                && dayMealTime.events().isEmpty())) {
            StringBuilder trs = new StringBuilder();

            // The glycemia and bolus rows appear in both modes, each one only when its value is
            // set.
            if(dayMealTime.glycemiaGramPerLiter() != null)  {
                String value = String.format(context.getString(R.string.template_follow_name_value), context.getString(R.string.followup_glycemia), dayMealTime.glycemiaGramPerLiter(), context.getString(R.string.unit_grams_per_litre));
                String tr = String.format(context.getString(R.string.template_followup_tr), value);
                trs.append(tr);
            }
            if(dayMealTime.bolusUnit() != null) {
                String value = String.format(context.getString(R.string.template_follow_name_value), context.getString(R.string.followup_bolus), dayMealTime.bolusUnit(), context.getString(R.string.international_unit));
                String tr = String.format(context.getString(R.string.template_followup_tr), value);
                trs.append(tr);
            }

            // The remaining rows appear only in complete mode, in this fixed order: carbohydrates,
            // events, comment, acetone, aliments, catheter.
            if (complete) {
                if (dayMealTime.glucidInGram() != null) {
                    String value = String.format(context.getString(R.string.template_follow_name_value), context.getString(R.string.followup_glucides), dayMealTime.glucidInGram(), context.getString(R.string.unit_grams));
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }

                if (!dayMealTime.events().isEmpty()) {
                    // The long-text template takes a label, an HTML fragment and an empty third
                    // argument.
                    String value = String.format(context.getString(R.string.template_follow_name_value_long_txt), context.getString(R.string.followup_export_event), events(dayMealTime.events()), "");
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }

                if (dayMealTime.comment() != null) {
                    String description = String.format(context.getString(R.string.template_follow_description), dayMealTime.comment());
                    String value = String.format(context.getString(R.string.template_follow_name_value_long_txt), context.getString(R.string.followup_export_comment), description, "");
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }

                if (dayMealTime.ancetone() != null) {
                    String acetone = String.format(context.getString(R.string.template_follow_description), dayMealTime.ancetone());
                    String value = String.format(context.getString(R.string.template_follow_name_value_long_txt), context.getString(R.string.followup_acentone), acetone, "");
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }

                //Meals
                DayMeal dayMeal = appComponent.mealUseCase().dayMealFor(dayMealTime.dayTime(), appComponent.followUpUseCase().mealTime(dayMealTime.mealTimeIdentifier()));
                if(dayMeal != null && !dayMeal.dayMealAliments().isEmpty()) {
                    String value = String.format(context.getString(R.string.template_follow_name_value_long_txt), context.getString(R.string.followup_export_meal), meals(dayMeal.dayMealAliments()), "");
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }

                //Cathéter
                List<DayCatheter> dayCatheters = appComponent.followUpUseCase().dayCathetersForDayTime(dayMealTime.dayTime(), dayMealTime.mealTimeIdentifier());
                if(dayCatheters != null && !dayCatheters.isEmpty()) {
                    String value = String.format(context.getString(R.string.template_follow_catheter_long_txt), catheter(dayCatheters));
                    String tr = String.format(context.getString(R.string.template_followup_tr), value);
                    trs.append(tr);
                }
            }

            // Passing the condition always yields at least one row. Light mode requires glycemia
            // or bolus, and in complete mode any non-null field or non-empty event list adds its
            // row.
            table_dayMealTime = String.format(context.getString(R.string.template_followup_table_daymealtime), trs.toString());
        } else table_dayMealTime = "";

        return table_dayMealTime;

    }

    /**
     * Starts with a break so the list begins below its label, then writes one "category : title"
     * line per event, each followed by a break. Each category is looked up through the follow-up
     * use case.
     */
    private String events(List<Event> events) {
        StringBuilder builder = new StringBuilder();
        String br = context.getString(R.string.template_follow_br);
        builder.append(br);

        for (Event event: events) {
            EventCategory category = appComponent.followUpUseCase().eventCategory(event);
            builder.append(category.title()+" : "+event.title())
                    .append(br);
        }
        return builder.toString();
    }

    /**
     * Uses the same layout as events: a leading break, then one line per aliment giving its title
     * and the carbohydrate value computed by the meal use case, in grams.
     */
    private String meals(List<DayMealAliment> dayMealAliments) {
        StringBuilder builder = new StringBuilder();
        String br = context.getString(R.string.template_follow_br);
        builder.append(br);

        for (DayMealAliment dayMealAliment : dayMealAliments) {
            builder.append(dayMealAliment.aliment().title()+" : "+Converters.stringOf(appComponent.mealUseCase().glucideValueOf(dayMealAliment)) + " "+ context.getString(R.string.unit_grams))
                    .append(br);
        }

        return builder.toString();
    }

    /**
     * Uses the same layout again, with one line per entry holding the catheter label and its place
     * change.
     */
    private String catheter(List<DayCatheter> dayCatheters) {
        StringBuilder builder = new StringBuilder();
        String br = context.getString(R.string.template_follow_br);
        builder.append(br);

        for(DayCatheter dayCatheter : dayCatheters) {
            builder.append(context.getString(R.string.followup_export_catheter)+" : "+dayCatheter.placeChange())
                    .append(br);
        }

        return builder.toString();
    }

    private String timeTitle(Context context, MealTime.Time time) {
        String result = "";
        // Any value other than BEFORE and AFTER leaves the empty string, so the title built in
        // td_mealTime then starts with a space.
        switch (time) {
            case BEFORE:
                result = context.getString(R.string.meal_time_before);
                break;

            case AFTER:
                result = context.getString(R.string.meal_time_after);
                break;
        }

        return result;
    }

}
