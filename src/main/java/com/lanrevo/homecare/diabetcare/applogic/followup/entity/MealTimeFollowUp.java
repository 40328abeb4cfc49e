/*
 * Gathers the day entries and catheter records for one meal time. of starts both lists as separate
 * new empty ArrayLists, so adding to one never affects the other.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class MealTimeFollowUp {

  public abstract MealTime mealTime();

  public abstract List<DayMealTime> dayMealTimes();

  public abstract List<DayCatheter> dayCatheters();

  public static MealTimeFollowUp of(MealTime mealTime) {
    return new AutoValue_MealTimeFollowUp(mealTime, new ArrayList<>(), new ArrayList<>());
  }


}
