/*
 * Holds one meal time together with the day entries and catheter records gathered for it, all
 * three parts required. The constructor rejects nulls. Equality, hashing and the text form are
 * built from the three parts, so two follow-ups match whenever their meal times and list contents
 * match.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

final class AutoValue_MealTimeFollowUp extends MealTimeFollowUp {

  private final MealTime mealTime;

  private final List<DayMealTime> dayMealTimes;

  private final List<DayCatheter> dayCatheters;

  /**
   * Each null check runs before its assignment, so a null argument throws NullPointerException
   * naming that argument. The lists are stored as passed, not copied, so entries a caller adds
   * later appear in this object.
   */
  AutoValue_MealTimeFollowUp(
      MealTime mealTime,
      List<DayMealTime> dayMealTimes,
      List<DayCatheter> dayCatheters) {
    if (mealTime == null) {
      throw new NullPointerException("Null mealTime");
    }
    this.mealTime = mealTime;
    if (dayMealTimes == null) {
      throw new NullPointerException("Null dayMealTimes");
    }
    this.dayMealTimes = dayMealTimes;
    if (dayCatheters == null) {
      throw new NullPointerException("Null dayCatheters");
    }
    this.dayCatheters = dayCatheters;
  }

  @Override
  public MealTime mealTime() {
    return mealTime;
  }

  @Override
  public List<DayMealTime> dayMealTimes() {
    return dayMealTimes;
  }

  @Override
  public List<DayCatheter> dayCatheters() {
    return dayCatheters;
  }

  @Override
  public String toString() {
    return "MealTimeFollowUp{"
        + "mealTime=" + mealTime + ", "
        + "dayMealTimes=" + dayMealTimes + ", "
        + "dayCatheters=" + dayCatheters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MealTimeFollowUp and reads it through its accessors. Lists compare element by
    // element in order, so two follow-ups with equal entries in the same order are equal.
    if (o instanceof MealTimeFollowUp) {
      MealTimeFollowUp that = (MealTimeFollowUp) o;
      return (this.mealTime.equals(that.mealTime()))
           && (this.dayMealTimes.equals(that.dayMealTimes()))
           && (this.dayCatheters.equals(that.dayCatheters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply the running value by 1000003, then XOR in
    // the next field's hash. Because list hashes follow their contents, adding an entry changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= this.mealTime.hashCode();
    h *= 1000003;
    h ^= this.dayMealTimes.hashCode();
    h *= 1000003;
    h ^= this.dayCatheters.hashCode();
    return h;
  }

}
