/*
 * Immutable value holding a day's time and its list of meal-time follow-ups. The constructor
 * rejects a null list, and equals, hashCode and toString all use exactly these two fields.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

final class AutoValue_Day extends Day {

  private final long dayTime;
  private final List<MealTimeFollowUp> mealTimeFollowUps;

  AutoValue_Day(
      long dayTime,
      List<MealTimeFollowUp> mealTimeFollowUps) {
    this.dayTime = dayTime;
    if (mealTimeFollowUps == null) {
      throw new NullPointerException("Null mealTimeFollowUps");
    }
    this.mealTimeFollowUps = mealTimeFollowUps;
  }

  @Override
  public long dayTime() {
    return dayTime;
  }

  @Override
  public List<MealTimeFollowUp> mealTimeFollowUps() {
    return mealTimeFollowUps;
  }

  @Override
  public String toString() {
    return "Day{"
        + "dayTime=" + dayTime + ", "
        + "mealTimeFollowUps=" + mealTimeFollowUps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Day) {
      Day that = (Day) o;
      return (this.dayTime == that.dayTime())
          && (this.mealTimeFollowUps.equals(that.mealTimeFollowUps()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by XORing its high and low halves, as Long.hashCode does;
    // for example 0x100000002 gives 1 ^ 2 = 3.
    h ^= (int) ((dayTime >>> 32) ^ dayTime);
    h *= 1000003;
    h ^= mealTimeFollowUps.hashCode();
    return h;
  }

}
