/*
 * Holds one meal time keyed by mondayDayTime, together with the day entries gathered for it. The
 * meal time and the list are required. Equality, hashing and the text form cover all three parts.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

final class AutoValue_WeekMealTime extends WeekMealTime {

  private final long mondayDayTime;

  private final MealTime mealTime;

  private final List<DayMealTime> dayMealTimes;

  /**
   * A null mealTime or dayMealTimes throws NullPointerException before the field is set. The list
   * is kept by reference, so entries the caller adds afterwards are part of this value.
   */
  AutoValue_WeekMealTime(
      long mondayDayTime,
      MealTime mealTime,
      List<DayMealTime> dayMealTimes) {
    this.mondayDayTime = mondayDayTime;
    if (mealTime == null) {
      throw new NullPointerException("Null mealTime");
    }
    this.mealTime = mealTime;
    if (dayMealTimes == null) {
      throw new NullPointerException("Null dayMealTimes");
    }
    this.dayMealTimes = dayMealTimes;
  }

  @Override
  public long mondayDayTime() {
    return mondayDayTime;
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
  public String toString() {
    return "WeekMealTime{"
        + "mondayDayTime=" + mondayDayTime + ", "
        + "mealTime=" + mealTime + ", "
        + "dayMealTimes=" + dayMealTimes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeekMealTime) {
      WeekMealTime that = (WeekMealTime) o;
      // Accepts any WeekMealTime, read through its accessors. The day entry lists must hold equal
      // elements in the same order.
      return (this.mondayDayTime == that.mondayDayTime())
           && (this.mealTime.equals(that.mealTime()))
           && (this.dayMealTimes.equals(that.dayMealTimes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The ^= works on a long and narrows the result to int. For example 0x100000002 folds to 3, as
    // in Page's day time hash.
    h ^= (mondayDayTime >>> 32) ^ mondayDayTime;
    h *= 1000003;
    h ^= this.mealTime.hashCode();
    h *= 1000003;
    h ^= this.dayMealTimes.hashCode();
    return h;
  }

}
