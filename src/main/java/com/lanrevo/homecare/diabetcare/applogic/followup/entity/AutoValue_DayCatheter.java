/*
 * Immutable catheter entry for one day and one meal time, with an optional identifier, two
 * optional alert identifiers, a place-change text and an update date. Instances come only from the
 * nested Builder, which gathers values, checks the required ones in build and then calls the
 * private constructor. toBuilder seeds a new Builder from an existing instance, so a copy with one
 * field changed can be made. equals and hashCode cover all seven fields, and two nulls count as
 * equal.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_DayCatheter extends DayCatheter {

  private final Integer identifier;
  private final long dayTime;
  private final Integer mealTimeIdentifier;
  private final Integer firstAlertIdentifier;
  private final Integer secondAlertIdentifier;
  private final String placeChange;
  private final Date updatedAt;

  /**
   * Private, so Builder.build is the only way in. mealTimeIdentifier is the one reference field
   * that must be non-null here; dayTime is primitive and cannot be null at all.
   */
  private AutoValue_DayCatheter(
      @Nullable Integer identifier,
      long dayTime,
      Integer mealTimeIdentifier,
      @Nullable Integer firstAlertIdentifier,
      @Nullable Integer secondAlertIdentifier,
      @Nullable String placeChange,
      @Nullable Date updatedAt) {
    this.identifier = identifier;
    this.dayTime = dayTime;
    if (mealTimeIdentifier == null) {
      throw new NullPointerException("Null mealTimeIdentifier");
    }
    this.mealTimeIdentifier = mealTimeIdentifier;
    this.firstAlertIdentifier = firstAlertIdentifier;
    this.secondAlertIdentifier = secondAlertIdentifier;
    this.placeChange = placeChange;
    this.updatedAt = updatedAt;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public long dayTime() {
    return dayTime;
  }

  @Override
  public Integer mealTimeIdentifier() {
    return mealTimeIdentifier;
  }

  @Nullable
  @Override
  public Integer firstAlertIdentifier() {
    return firstAlertIdentifier;
  }

  @Nullable
  @Override
  public Integer secondAlertIdentifier() {
    return secondAlertIdentifier;
  }

  @Nullable
  @Override
  public String placeChange() {
    return placeChange;
  }

  @Override
  @Nullable
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "DayCatheter{"
        + "identifier=" + identifier + ", "
        + "dayTime=" + dayTime + ", "
        + "mealTimeIdentifier=" + mealTimeIdentifier + ", "
        + "firstAlertIdentifier=" + firstAlertIdentifier + ", "
        + "secondAlertIdentifier=" + secondAlertIdentifier + ", "
        + "placeChange=" + placeChange + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DayCatheter through its accessors rather than this class's fields, so
    // it equals another implementation holding the same values; nullable fields match when both
    // are null.
    if (o instanceof DayCatheter) {
      DayCatheter that = (DayCatheter) o;
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
          && (this.dayTime == that.dayTime())
          && (this.mealTimeIdentifier.equals(that.mealTimeIdentifier()))
          && ((this.firstAlertIdentifier == null) ? (that.firstAlertIdentifier() == null) : this.firstAlertIdentifier.equals(that.firstAlertIdentifier()))
          && ((this.secondAlertIdentifier == null) ? (that.secondAlertIdentifier() == null) : this.secondAlertIdentifier.equals(that.secondAlertIdentifier()))
          && ((this.placeChange == null) ? (that.placeChange() == null) : this.placeChange.equals(that.placeChange()))
          && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, using 0 for a null field.
    // Field order matters, so swapping the first and second alert identifier values generally
    // changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= (int) ((dayTime >>> 32) ^ dayTime);
    h *= 1000003;
    h ^= mealTimeIdentifier.hashCode();
    h *= 1000003;
    h ^= (firstAlertIdentifier == null) ? 0 : this.firstAlertIdentifier.hashCode();
    h *= 1000003;
    h ^= (secondAlertIdentifier == null) ? 0 : this.secondAlertIdentifier.hashCode();
    h *= 1000003;
    h ^= (placeChange == null) ? 0 : this.placeChange.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h;
  }

  @Override
  public DayCatheter.Builder toBuilder() {
    return new AutoValue_DayCatheter.Builder(this);
  }

  static final class Builder extends DayCatheter.Builder {
    private Integer identifier;
    /**
     * Boxed Long so that null can mean not yet set; a primitive would default to 0, and build
     * could not tell a missing day time from a real value of 0.
     */
    private Long dayTime;
    private Integer mealTimeIdentifier;
    private Integer firstAlertIdentifier;
    private Integer secondAlertIdentifier;
    private String placeChange;
    private Date updatedAt;

    Builder() {
    }

    /**
     * Copies every current value from source, so toBuilder, one setter call and build give a
     * modified copy while the original stays unchanged.
     */
    Builder(DayCatheter source) {
      identifier = source.identifier();
      dayTime = source.dayTime();
      mealTimeIdentifier = source.mealTimeIdentifier();
      firstAlertIdentifier = source.firstAlertIdentifier();
      secondAlertIdentifier = source.secondAlertIdentifier();
      placeChange = source.placeChange();
      updatedAt = source.updatedAt();
    }

    @Override
    public DayCatheter.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public DayCatheter.Builder dayTime(long dayTime) {
      this.dayTime = dayTime;
      return this;
    }

    @Override
    public DayCatheter.Builder mealTimeIdentifier(Integer mealTimeIdentifier) {
      this.mealTimeIdentifier = mealTimeIdentifier;
      return this;
    }

    @Override
    public DayCatheter.Builder firstAlertIdentifier(Integer firstAlertIdentifier) {
      this.firstAlertIdentifier = firstAlertIdentifier;
      return this;
    }

    @Override
    public DayCatheter.Builder secondAlertIdentifier(Integer secondAlertIdentifier) {
      this.secondAlertIdentifier = secondAlertIdentifier;
      return this;
    }

    @Override
    public DayCatheter.Builder placeChange(String placeChange) {
      this.placeChange = placeChange;
      return this;
    }

    @Override
    public DayCatheter.Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public DayCatheter build() {
      // Collects the name of each unset required property, each preceded by a space; with both
      // missing the message reads "Missing required properties: dayTime mealTimeIdentifier".
      String missing = "";
      if (dayTime == null) {
        missing += " dayTime";
      }
      if (mealTimeIdentifier == null) {
        missing += " mealTimeIdentifier";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // dayTime is auto-unboxed to long here. The check above has already ruled out null, which
      // would otherwise throw NullPointerException during unboxing.
      return new AutoValue_DayCatheter(
          identifier,
          dayTime,
          mealTimeIdentifier,
          firstAlertIdentifier,
          secondAlertIdentifier,
          placeChange,
          updatedAt);
    }
  }

}
