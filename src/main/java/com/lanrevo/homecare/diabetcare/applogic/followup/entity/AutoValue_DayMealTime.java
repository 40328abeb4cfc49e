/*
 * Immutable record of one meal time on one day. It holds an optional identifier, optional Float
 * values for glycemiaGramPerLiter, bolusUnit and glucidInGram, optional ancetone and comment
 * strings, a required events list and an optional update date. The nested Builder is the only
 * creator: build checks that mealTimeIdentifier, dayTime and events are set, then calls the
 * private constructor, which rechecks the two reference fields. toBuilder starts a Builder from an
 * existing instance for making changed copies, and equality and hashing cover all ten fields.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_DayMealTime extends DayMealTime {

  private final Integer identifier;
  private final Integer mealTimeIdentifier;
  private final long dayTime;
  private final Float glycemiaGramPerLiter;
  private final Float bolusUnit;
  private final Float glucidInGram;
  private final String ancetone;
  private final String comment;
  private final List<Event> events;
  private final Date updatedAt;

  /**
   * Private, so Builder.build is the sole entry. The events list is stored as passed, not copied,
   * so equals and hashCode reflect whatever it contains when they run.
   */
  private AutoValue_DayMealTime(
      @Nullable Integer identifier,
      Integer mealTimeIdentifier,
      long dayTime,
      @Nullable Float glycemiaGramPerLiter,
      @Nullable Float bolusUnit,
      @Nullable Float glucidInGram,
      @Nullable String ancetone,
      @Nullable String comment,
      List<Event> events,
      @Nullable Date updatedAt) {
    this.identifier = identifier;
    if (mealTimeIdentifier == null) {
      throw new NullPointerException("Null mealTimeIdentifier");
    }
    this.mealTimeIdentifier = mealTimeIdentifier;
    this.dayTime = dayTime;
    this.glycemiaGramPerLiter = glycemiaGramPerLiter;
    this.bolusUnit = bolusUnit;
    this.glucidInGram = glucidInGram;
    this.ancetone = ancetone;
    this.comment = comment;
    // An empty events list is accepted; only null is rejected, and the exception message names the
    // field.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    this.updatedAt = updatedAt;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public Integer mealTimeIdentifier() {
    return mealTimeIdentifier;
  }

  @Override
  public long dayTime() {
    return dayTime;
  }

  @Nullable
  @Override
  public Float glycemiaGramPerLiter() {
    return glycemiaGramPerLiter;
  }

  @Nullable
  @Override
  public Float bolusUnit() {
    return bolusUnit;
  }

  @Nullable
  @Override
  public Float glucidInGram() {
    return glucidInGram;
  }

  @Nullable
  @Override
  public String ancetone() {
    return ancetone;
  }

  @Nullable
  @Override
  public String comment() {
    return comment;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "DayMealTime{"
        + "identifier=" + identifier + ", "
        + "mealTimeIdentifier=" + mealTimeIdentifier + ", "
        + "dayTime=" + dayTime + ", "
        + "glycemiaGramPerLiter=" + glycemiaGramPerLiter + ", "
        + "bolusUnit=" + bolusUnit + ", "
        + "glucidInGram=" + glucidInGram + ", "
        + "ancetone=" + ancetone + ", "
        + "comment=" + comment + ", "
        + "events=" + events + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DayMealTime through its accessors. Float fields use Float.equals, which compares
    // bit patterns: two NaN values count as equal, while 0.0f and -0.0f do not. The events lists
    // must be equal as lists, so the same events in a different order make two instances unequal.
    if (o instanceof DayMealTime) {
      DayMealTime that = (DayMealTime) o;
      return (this.identifier == null ? that.identifier() == null : this.identifier.equals(that.identifier()))
          && (this.mealTimeIdentifier.equals(that.mealTimeIdentifier()))
          && (this.dayTime == that.dayTime())
          && (this.glycemiaGramPerLiter == null ? that.glycemiaGramPerLiter() == null : this.glycemiaGramPerLiter.equals(that.glycemiaGramPerLiter()))
          && (this.bolusUnit == null ? that.bolusUnit() == null : this.bolusUnit.equals(that.bolusUnit()))
          && (this.glucidInGram == null ? that.glucidInGram() == null : this.glucidInGram.equals(that.glucidInGram()))
          && (this.ancetone == null ? that.ancetone() == null : this.ancetone.equals(that.ancetone()))
          && (this.comment == null ? that.comment() == null : this.comment.equals(that.comment()))
          && (this.events.equals(that.events()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes h = (h * 1000003) ^ fieldHash for each field in declaration order, with null
    // contributing 0. A glycemiaGramPerLiter of 0.0f therefore hashes the same as null, since
    // Float.hashCode(0.0f) is 0, although equals still tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= mealTimeIdentifier.hashCode();
    h *= 1000003;
    h ^= (int) ((dayTime >>> 32) ^ dayTime);
    h *= 1000003;
    h ^= (glycemiaGramPerLiter == null) ? 0 : this.glycemiaGramPerLiter.hashCode();
    h *= 1000003;
    h ^= (bolusUnit == null) ? 0 : this.bolusUnit.hashCode();
    h *= 1000003;
    h ^= (glucidInGram == null) ? 0 : this.glucidInGram.hashCode();
    h *= 1000003;
    h ^= (ancetone == null) ? 0 : this.ancetone.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= events.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h;
  }

  @Override
  public DayMealTime.Builder toBuilder() {
    return new AutoValue_DayMealTime.Builder(this);
  }

  static final class Builder extends DayMealTime.Builder {
    private Integer identifier;
    private Integer mealTimeIdentifier;
    /**
     * Boxed so that null marks unset; a primitive long would default to 0 and hide a missing
     * dayTime.
     */
    private Long dayTime;
    private Float glycemiaGramPerLiter;
    private Float bolusUnit;
    private Float glucidInGram;
    private String ancetone;
    private String comment;
    private List<Event> events;
    private Date updatedAt;

    Builder() {
    }

    /**
     * Copies each value from source. The events list is shared rather than cloned, so the new
     * Builder and the source refer to the same list object.
     */
    Builder(DayMealTime source) {
      identifier = source.identifier();
      mealTimeIdentifier = source.mealTimeIdentifier();
      dayTime = source.dayTime();
      glycemiaGramPerLiter = source.glycemiaGramPerLiter();
      bolusUnit = source.bolusUnit();
      glucidInGram = source.glucidInGram();
      ancetone = source.ancetone();
      comment = source.comment();
      events = source.events();
      updatedAt = source.updatedAt();
    }

    @Override
    public DayMealTime.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public DayMealTime.Builder mealTimeIdentifier(Integer mealTimeIdentifier) {
      this.mealTimeIdentifier = mealTimeIdentifier;
      return this;
    }

    @Override
    public DayMealTime.Builder dayTime(long dayTime) {
      this.dayTime = dayTime;
      return this;
    }

    @Override
    public DayMealTime.Builder glycemiaGramPerLiter(Float glycemiaGramPerLiter) {
      this.glycemiaGramPerLiter = glycemiaGramPerLiter;
      return this;
    }

    @Override
    public DayMealTime.Builder bolusUnit(Float bolusUnit) {
      this.bolusUnit = bolusUnit;
      return this;
    }

    @Override
    public DayMealTime.Builder glucidInGram(Float glucidInGram) {
      this.glucidInGram = glucidInGram;
      return this;
    }

    @Override
    public DayMealTime.Builder ancetone(String ancetone) {
      this.ancetone = ancetone;
      return this;
    }

    @Override
    public DayMealTime.Builder comment(String comment) {
      this.comment = comment;
      return this;
    }

    /**
     * Accepts null without complaint; a missing list is only reported when build runs.
     */
    @Override
    public DayMealTime.Builder events(List<Event> events) {
      this.events = events;
      return this;
    }

    @Override
    public DayMealTime.Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public DayMealTime build() {
      // Builds a space-prefixed list of missing names in the order mealTimeIdentifier, dayTime,
      // events; for example, with only events unset the message is "Missing required properties:
      // events".
      String missing = "";
      if (mealTimeIdentifier == null) {
        missing += " mealTimeIdentifier";
      }
      if (dayTime == null) {
        missing += " dayTime";
      }
      if (events == null) {
        missing += " events";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DayMealTime(
          identifier,
          mealTimeIdentifier,
          dayTime,
          glycemiaGramPerLiter,
          bolusUnit,
          glucidInGram,
          ancetone,
          comment,
          events,
          updatedAt);
    }
  }

}
