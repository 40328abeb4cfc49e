/*
 * Holds one meal keyed by mondayDayTime, with the list of WeekMealTime records gathered for it.
 * The meal and the list are required. Equality, hashing and the text form cover all three parts.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Meal;

import java.util.List;

final class AutoValue_WeekMeal extends WeekMeal {

  private final long mondayDayTime;

  private final Meal meal;

  private final List<WeekMealTime> weekMealTimes;

  /**
   * mondayDayTime is a primitive and needs no check. A null meal or weekMealTimes throws
   * NullPointerException. The list is stored without copying, so later additions show here.
   */
  AutoValue_WeekMeal(
      long mondayDayTime,
      Meal meal,
      List<WeekMealTime> weekMealTimes) {
    this.mondayDayTime = mondayDayTime;
    if (meal == null) {
      throw new NullPointerException("Null meal");
    }
    this.meal = meal;
    if (weekMealTimes == null) {
      throw new NullPointerException("Null weekMealTimes");
    }
    this.weekMealTimes = weekMealTimes;
  }

  @Override
  public long mondayDayTime() {
    return mondayDayTime;
  }

  @Override
  public Meal meal() {
    return meal;
  }

  @Override
  public List<WeekMealTime> weekMealTimes() {
    return weekMealTimes;
  }

  @Override
  public String toString() {
    return "WeekMeal{"
        + "mondayDayTime=" + mondayDayTime + ", "
        + "meal=" + meal + ", "
        + "weekMealTimes=" + weekMealTimes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeekMeal) {
      WeekMeal that = (WeekMeal) o;
      // Accepts any WeekMeal through its accessors. The lists are equal when they hold equal
      // elements in the same order.
      return (this.mondayDayTime == that.mondayDayTime())
           && (this.meal.equals(that.meal()))
           && (this.weekMealTimes.equals(that.weekMealTimes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The XOR here works on long values, and the compound ^= narrows the result to int, keeping
    // the low 32 bits. This gives the same result as the explicit cast used for Page.dayTime.
    h ^= (mondayDayTime >>> 32) ^ mondayDayTime;
    h *= 1000003;
    h ^= this.meal.hashCode();
    h *= 1000003;
    h ^= this.weekMealTimes.hashCode();
    return h;
  }

}
