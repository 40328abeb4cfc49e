/*
 * Collects the WeekMealTime records of one meal for the week given by mondayDayTime. of starts
 * that list as a new empty ArrayList.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekMeal {

  public abstract long mondayDayTime();

  public abstract Meal meal();

  public abstract List<WeekMealTime> weekMealTimes();

  public static WeekMeal of(long mondaydayTime, Meal meal) {
    return new AutoValue_WeekMeal(mondaydayTime, meal, new ArrayList<>());
  }
}
