/*
 * Declares the persistence operations that FollowUpUseCase delegates to. It reads meals, meal
 * times, day meal times, catheter entries and event categories, and saves day meal times,
 * catheters and events. Day-scoped queries take a long dayTime, optionally narrowed by a meal time
 * identifier. The interface sets no ordering or null contract, and FollowUpUseCase null-checks the
 * list from dayMealTimesForDayTime before sorting it.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.usecase;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayCatheter;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.DayMealTime;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;

import java.util.List;

public interface FollowUpStorage {

    void initMealsIfFirstTime();

    Meal meal(Integer identifier);

    List<MealTime> mealTimes();

    MealTime mealTime(Integer mealTimeIdentifier);

    List<DayMealTime> dayMealTimes();

    DayMealTime dayMealTime(Integer dayMealTimeId);

    List<DayMealTime> dayMealTimesForDayTime(long dayTime, Integer mealTimeIdentifier);

    DayMealTime firstDayMealTimesForDayTime(long dayTime, Integer mealTimeIdentifier);

    List<DayCatheter> dayCatheters();

    List<DayCatheter> dayCathetersForDayTime(long dayTime, Integer mealTimeIdentifier);

    /**
     * Day-only overload, which FollowUpUseCase passes through without narrowing by meal time.
     */
    List<DayCatheter> dayCathetersForDayTime(long day);

    DayCatheter dayCatheter(Integer dayCatheterId);

    List<EventCategory> eventCategories(Integer dayMealTimeId);

    EventCategory eventCategory(Event event);

    void saveDayMealTime(DayMealTime dayMealTime);

    void saveDayCatheter(DayCatheter dayCatheter);

    void saveEvents(List<Event> events, Integer dayMealTimeId);
}
