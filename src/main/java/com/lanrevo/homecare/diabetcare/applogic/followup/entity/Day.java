/*
 * Pairs a day time with its meal-time follow-ups. of starts the follow-up list as a new empty
 * ArrayList.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class Day {

  public abstract long dayTime();

  public abstract List<MealTimeFollowUp> mealTimeFollowUps();

  public static Day of(long dayTime) {
    return new AutoValue_Day(dayTime, new ArrayList<>());
  }

}
