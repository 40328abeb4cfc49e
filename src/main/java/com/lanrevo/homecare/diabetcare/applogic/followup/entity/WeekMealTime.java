/*
 * Collects the day entries of one meal time for the week given by mondayDayTime.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekMealTime {

  public abstract long mondayDayTime();

  public abstract MealTime mealTime();

  public abstract List<DayMealTime> dayMealTimes();

  public static WeekMealTime of(long mondayDayTime, MealTime mealTime) {
    // The 7 is only an initial capacity, so the list still starts empty.
    return new AutoValue_WeekMealTime(mondayDayTime, mealTime, new ArrayList<>(7));
  }
}
