/*
 * Immutable value implementation of Hour that keeps hours and minutes exactly as given, with no
 * normalisation, so (1, 70) and (2, 10) are unequal. Equality accepts any Hour with the same two
 * fields, and the hash mixes both fields with the multiplier 1000003.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.entity;

final class AutoValue_Hour extends Hour {

  private final int hours;

  private final int minutes;

  AutoValue_Hour(
      int hours,
      int minutes) {
    this.hours = hours;
    this.minutes = minutes;
  }

  @Override
  public int hours() {
    return hours;
  }

  @Override
  public int minutes() {
    return minutes;
  }

  @Override
  public String toString() {
    return "Hour{"
        + "hours=" + hours + ", "
        + "minutes=" + minutes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hour) {
      Hour that = (Hour) o;
      return (this.hours == that.hours())
           && (this.minutes == that.minutes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.hours;
    h *= 1000003;
    h ^= this.minutes;
    return h;
  }

}
