/*
 * Concrete value behind Day: an optional numeric identifier, a required long day time and a
 * required list of day meals. The builder stores the day time boxed so an unset value can be
 * reported. toBuilder() loads all three values into a new builder, sharing the meal list with this
 * day.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Day extends Day {

  private final Integer identifier;
  private final long dayTime;
  private final List<DayMeal> dayMeals;

  private AutoValue_Day(
      @Nullable Integer identifier,
      long dayTime,
      List<DayMeal> dayMeals) {
    // A null identifier is accepted; the meal list is stored as given, without copying.
    this.identifier = identifier;
    this.dayTime = dayTime;
    if (dayMeals == null) {
      throw new NullPointerException("Null dayMeals");
    }
    this.dayMeals = dayMeals;
  }

  @Override
  @Nullable
  public Integer identifier() {
    return identifier;
  }

  @Override
  public long dayTime() {
    return dayTime;
  }

  @Override
  public List<DayMeal> dayMeals() {
    return dayMeals;
  }

  @Override
  public String toString() {
    return "Day{"
        + "identifier=" + identifier() + ", "
        + "dayTime=" + dayTime() + ", "
        + "dayMeals=" + dayMeals()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Day) {
      Day that = (Day) o;
      // Two days that both have null identifiers are equal when their day time and meal lists
      // match.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.dayTime == that.dayTime())
           && (this.dayMeals.equals(that.dayMeals()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    // Folds the 64-bit time into 32 bits by XORing its high half into its low half. Example: for
    // dayTime 4294967303 (2^32 + 7), the high half 1 XOR the value gives 2^32 + 6, and the int
    // cast keeps 6.
    h ^= (int) ((this.dayTime >>> 32) ^ this.dayTime);
    h *= 1000003;
    h ^= this.dayMeals.hashCode();
    return h;
  }

  @Override
  public Day.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Day.Builder {
    private Integer identifier;
    /**
     * Long rather than long so build() can report an unset day time; identifier may stay null.
     */
    private Long dayTime;
    private List<DayMeal> dayMeals;
    Builder() {
    }
    Builder(Day source) {
      this.identifier = source.identifier();
      this.dayTime = source.dayTime();
      this.dayMeals = source.dayMeals();
    }
    @Override
    public Day.Builder identifier(@Nullable Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Day.Builder dayTime(long dayTime) {
      this.dayTime = dayTime;
      return this;
    }
    @Override
    public Day.Builder dayMeals(List<DayMeal> dayMeals) {
      this.dayMeals = dayMeals;
      return this;
    }
    @Override
    public Day build() {
      // Example: a builder with only dayMeals set throws "Missing required properties: dayTime".
      String missing = "";
      if (this.dayTime == null) {
        missing += " dayTime";
      }
      if (this.dayMeals == null) {
        missing += " dayMeals";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Day(
          this.identifier,
          this.dayTime,
          this.dayMeals);
    }
  }

}
