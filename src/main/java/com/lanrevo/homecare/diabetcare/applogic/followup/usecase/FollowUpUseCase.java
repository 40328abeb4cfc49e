/*
 * Assembles follow-up views from FollowUpStorage data: week grids per meal time and meal, day
 * listings, and the pages shown for one day and meal time. Per-day reads of day meal times go
 * through dayMealTimesForDayTime(long, Integer), which sorts each entry's events by title in
 * place, so every builder built on it inherits that order. The remaining public methods pass
 * straight through to storage, and the class keeps no state beyond the injected storage and
 * logger.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.usecase;

import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Day;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTimeFollowUp;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Page;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMeal;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.WeekMealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;
import com.lanrevo.homecare.diabetcare.common.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FollowUpUseCase {

    private static final String TAG = "FollowUpUseCase";

    private final FollowUpStorage followUpStorage;
    private final Logger logger;

    @Inject
    public FollowUpUseCase(FollowUpStorage followUpStorage, Logger logger) {
        this.followUpStorage = followUpStorage;
        this.logger = logger;
    }

    /**
     * Groups the week rows by the meal their MealTime belongs to. The map finds a meal's group,
     * and the list keeps groups in first-seen order, which the HashMap alone would not.
     * storage.meal is queried once per distinct meal. Example: meal times A and B of meal 1 and C
     * of meal 2 give two WeekMeals, meal 1 holding [A, B] and meal 2 holding [C].
     */
    public List<WeekMeal> weekMealsOf(long dayDateTime) {
        List<WeekMeal> weekMeals = new ArrayList<>();

        List<WeekMealTime> weekMealTimes = weekMealTimesOf(dayDateTime);

        Map<Integer, WeekMeal> map = new HashMap<>();
        for (WeekMealTime weekMealTime : weekMealTimes) {
            WeekMeal weekMeal = map.get(weekMealTime.mealTime().mealIdentifier());
            if (weekMeal == null) {
                weekMeal = WeekMeal.of(dayDateTime, followUpStorage.meal(weekMealTime.mealTime().mealIdentifier()));
                map.put(weekMealTime.mealTime().mealIdentifier(), weekMeal);
                weekMeals.add(weekMeal);
            }
            weekMeal.weekMealTimes().add(weekMealTime);
        }

        return weekMeals;
    }

    /**
     * Builds one WeekMealTime per MealTime, in storage order; no meal times gives an empty list.
     */
    public List<WeekMealTime> weekMealTimesOf(long dayDateTime) {
        List<WeekMealTime> weekMealTimes = new ArrayList<>();
        List<MealTime> mealTimes = followUpStorage.mealTimes();
        for (MealTime mealTime : mealTimes) {
            weekMealTimes.add(weekMealTimesForWeekFrom(dayDateTime, mealTime.identifier()));
        }
        return weekMealTimes;
    }

    /**
     * The loop covers dayTime values fromDayTime through fromDayTime + 6, one per step, and adds
     * exactly seven entries, each real or a placeholder.
     */
    private WeekMealTime weekMealTimesForWeekFrom(long fromDayTime, Integer mealTimeIdentifier) {
        WeekMealTime weekMealTime = WeekMealTime.of(fromDayTime, followUpStorage.mealTime(mealTimeIdentifier));

        for (long dayTime = fromDayTime; dayTime < 7L + fromDayTime; dayTime += 1L) {
            weekMealTime.dayMealTimes().add(lastDayMealTime(dayTime, mealTimeIdentifier));
        }

        return weekMealTime;
    }

    /**
     * Builds dayCount consecutive days from fromDayTime, and a dayCount of zero or less yields an
     * empty list. Each day holds one MealTimeFollowUp per meal time, with that slot's sorted day
     * meal times and its catheters, so each meal time costs two storage queries per day.
     */
    public List<Day> daysFrom(long fromDayTime, long dayCount) {
        List<Day> days = new ArrayList<>();
        List<MealTime> mealTimes = followUpStorage.mealTimes();

        for (long dayTime = fromDayTime; dayTime < (fromDayTime + dayCount); dayTime += 1L) {
            Day day = Day.of(dayTime);

            for (MealTime mealTime : mealTimes) {
                MealTimeFollowUp mealTimeData = MealTimeFollowUp.of(mealTime);
                mealTimeData.dayMealTimes().addAll(dayMealTimesForDayTime(dayTime, mealTime.identifier()));
                mealTimeData.dayCatheters().addAll(dayCathetersForDayTime(dayTime, mealTime.identifier()));
                day.mealTimeFollowUps().add(mealTimeData);
            }

            days.add(day);
        }

        return days;

    }

    /**
     * Walks the days and meal times as daysFrom does, but leaves catheter lists unfilled and makes
     * one storage query per meal time per day.
     */
    public List<Day> graphicDaysFrom(long fromDayTime, long dayCount) {
        List<Day> days = new ArrayList<>();
        List<MealTime> mealTimes = followUpStorage.mealTimes();

        for (long dayTime = fromDayTime; dayTime < (fromDayTime + dayCount); dayTime += 1L) {
            Day day = Day.of(dayTime);

            for (MealTime mealTime : mealTimes) {
                MealTimeFollowUp mealTimeData = MealTimeFollowUp.of(mealTime);
                mealTimeData.dayMealTimes().addAll(dayMealTimesForDayTime(dayTime, mealTime.identifier()));
                day.mealTimeFollowUps().add(mealTimeData);
            }

            days.add(day);
        }

        return days;

    }

    /**
     * Picks the highest-index entry that has a glycemia, and otherwise a fresh DayMealTime
     * carrying only dayTime and the meal time identifier, so it never returns null. Example:
     * glycemias [1.2, null, 0.9, null] select index 2.
     */
    private DayMealTime lastDayMealTime(long dayTime, Integer mealTimeIdentifier) {
        List<DayMealTime> dayMealTimes = dayMealTimesForDayTime(dayTime, mealTimeIdentifier);
        Integer indexLastDayMealTimeWithValidDayMealTime = indexlastDayMealTimeThatHasValidGlycemia(dayMealTimes);
        return (dayMealTimes == null || dayMealTimes.isEmpty() || indexLastDayMealTimeWithValidDayMealTime == null) ?
                DayMealTime.builder()
                        .dayTime(dayTime)
                        .mealTimeIdentifier(mealTimeIdentifier)
                        .build() :
                dayMealTimes.get(indexLastDayMealTimeWithValidDayMealTime);
    }

    /**
     * Scans from the end for a page whose DayMealTime has a glycemia. It returns null rather than
     * -1 when none does, and also for an empty list.
     */
    public Integer indexlastPageThatHasValidPage(List<Page> pages) {
        for (int i = pages.size()-1; i >= 0; i--) {
            DayMealTime dayMealTime = pages.get(i).dayMealTime();
            if (dayMealTime != null && dayMealTime.glycemiaGramPerLiter() != null) {
                return i;
            }
        }
        return null;
    }

    /**
     * Runs the same backward scan over entries, which must themselves be non-null. Example: of
     * three entries with a glycemia only at index 0, it returns 0.
     */
    public Integer indexlastDayMealTimeThatHasValidGlycemia(List<DayMealTime> dayMealTimes) {
        for (int i = dayMealTimes.size()-1; i >= 0; i--) {
            DayMealTime dayMealTime = dayMealTimes.get(i);
            if (dayMealTime.glycemiaGramPerLiter() != null) {
                return i;
            }
        }
        return null;
    }

    /**
     * Sorting mutates the events lists on the objects storage returned, so those lists must be
     * mutable. Null or empty results come back untouched.
     */
    public List<DayMealTime> dayMealTimesForDayTime(long dayTime, Integer mealTimeIdentifier) {
        List<DayMealTime> dayMealTimes = followUpStorage.dayMealTimesForDayTime(dayTime, mealTimeIdentifier);
        if (dayMealTimes != null && !dayMealTimes.isEmpty()) { // Sorts events by alphabet
            for (DayMealTime dayMealTime : dayMealTimes) {
                Collections.sort(dayMealTime.events(), Comparators.eventAlphabet());
            }
        }
        return dayMealTimes;
    }

    /**
     * A null identifier returns null without querying storage.
     */
    public DayMealTime dayMealTime(Integer dayMealTimeIdentifier) {
        return dayMealTimeIdentifier == null ? null : followUpStorage.dayMealTime(dayMealTimeIdentifier);
    }

    /**
     * Every page of the slot shares one catheter list. With no stored entries, a single
     * placeholder page built from a blank DayMealTime carries the catheters. Otherwise each entry
     * gets one page, in stored order.
     */
    public List<Page> pages(long dayTime, Integer mealTimeIdentifier) {
        List<DayMealTime> dayMealTimes = dayMealTimesForDayTime(dayTime, mealTimeIdentifier);
        List<DayCatheter> dayCatheters = dayCathetersForDayTime(dayTime, mealTimeIdentifier);
        List<Page> pages = new ArrayList<>();

        if (dayMealTimes.isEmpty()) {
            pages.add(Page.builder()
                    .dayMealTime(DayMealTime.builder().dayTime(dayTime).mealTimeIdentifier(mealTimeIdentifier).build())
                    .dayCatheters(dayCatheters)
                    .dayTime(dayTime)
                    .mealTimeIdentifier(mealTimeIdentifier)
                    .build());
        } else {
            for (int i = 0; i < dayMealTimes.size(); i++) {
                DayMealTime dayMealTime = dayMealTimes.get(i);
                pages.add(Page.builder()
                        .dayMealTime(dayMealTime)
                        .dayCatheters(dayCatheters)
                        .dayTime(dayMealTime.dayTime())
                        .mealTimeIdentifier(dayMealTime.mealTimeIdentifier())
                        .build());
            }
        }

        // To NOT display empty pages
        return Lists.newArrayList(Collections2.filter(pages, new Predicate<Page>() {
            // Collections2.filter yields a live view of pages, and Lists.newArrayList copies it
            // into a standalone list.
            @Override
            public boolean apply(@Nullable Page input) {
                // A page survives when its DayMealTime has a bolus, glycemia, glucid amount or any
                // event, or when the slot has any catheter. A non-empty shared catheter list
                // therefore keeps every page. A placeholder without catheters is dropped, so the
                // result can be empty.
                return (input.dayMealTime() != null && input.dayMealTime().bolusUnit() != null) ||
                        (input.dayMealTime() != null && input.dayMealTime().glycemiaGramPerLiter() != null) ||
                        (input.dayMealTime() != null && input.dayMealTime().glucidInGram() != null) ||
                        (input.dayMealTime() != null && !input.dayMealTime().events().isEmpty()) ||
                        input.dayCatheters().size() > 0;
            }
        }));
    }

    public List<DayMealTime> dayMealTimes() {
        return followUpStorage.dayMealTimes();
    }

    /**
     * Concatenates each meal time's entries in storage order and logs at debug level the
     * milliseconds elapsed since just before the meal time query.
     */
    public List<DayMealTime> dayMealTimesForDayTime(long dayTime) {
        long before = System.currentTimeMillis();
        List<MealTime> mealTimes = followUpStorage.mealTimes();
        List<DayMealTime> dayMealTimes = new ArrayList<>();
        for (MealTime mealTime : mealTimes) {
            dayMealTimes.addAll(dayMealTimesForDayTime(dayTime, mealTime.identifier()));
        }
        logger.d(TAG, "dayMealTimesForDayTime: time to load for daytime " + dayTime + " is : " + (System.currentTimeMillis() - before));
        return dayMealTimes;
    }

    public List<DayCatheter> dayCatheters() {
        return followUpStorage.dayCatheters();
    }

    public List<DayCatheter> dayCathetersForDayTime(long dayTime) {
        return followUpStorage.dayCathetersForDayTime(dayTime);
    }

    public List<DayCatheter> dayCathetersForDayTime(long dayTime, Integer mealTimeIdentifier) {
        return followUpStorage.dayCathetersForDayTime(dayTime, mealTimeIdentifier);
    }

    public DayCatheter dayCatheter(Integer dayCatheterIdentifier) {
        return followUpStorage.dayCatheter(dayCatheterIdentifier);
    }

    public MealTime mealTime(Integer mealTimeIdentifier) {
        return followUpStorage.mealTime(mealTimeIdentifier);
    }

    public Meal meal(Integer mealIdentifier) {
        return followUpStorage.meal(mealIdentifier);
    }

    /**
     * Sorts each category's events by title in place, on the objects storage returned.
     */
    public List<EventCategory> eventCategories(Integer dayMealTimeId) {
        List<EventCategory> eventCategories = followUpStorage.eventCategories(dayMealTimeId);
        for (EventCategory eventCategory : eventCategories) {
            Collections.sort(eventCategory.events(), Comparators.eventAlphabet());
        }
        return eventCategories;
    }

    public EventCategory eventCategory(Event event) {
        return followUpStorage.eventCategory(event);
    }

    public void saveEvents(List<Event> events, Integer dayMealTimeId) {
        followUpStorage.saveEvents(events, dayMealTimeId);
    }

    public void saveDayMealTime(DayMealTime dayMealTime) {
        followUpStorage.saveDayMealTime(dayMealTime);
    }

    public void saveDayCatheter(DayCatheter dayCatheter) {
        followUpStorage.saveDayCatheter(dayCatheter);
    }

    /**
     * Whether anything is initialized is decided by the storage's initMealsIfFirstTime.
     */
    public void initIfFirstTime() {
        followUpStorage.initMealsIfFirstTime();
    }
}
