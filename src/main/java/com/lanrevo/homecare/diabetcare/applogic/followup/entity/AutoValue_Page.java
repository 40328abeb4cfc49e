/*
 * Implements Page as a value with two optional parts, the meal entry and the catheter list, and
 * two required ones, the day time and the meal time identifier. Instances come only from the
 * nested Builder, which takes properties in any order and checks the required ones in build before
 * calling the private constructor. Equality, hashing and the text form cover all four properties,
 * and a null optional part matches only another null.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Page extends Page {

  private final DayMealTime dayMealTime;

  private final List<DayCatheter> dayCatheters;

  private final long dayTime;

  private final Integer mealTimeIdentifier;

  /**
   * Private, so Builder.build is the only caller. Only dayMealTime and dayCatheters may be null
   * here.
   */
  private AutoValue_Page(
      @Nullable DayMealTime dayMealTime,
      @Nullable List<DayCatheter> dayCatheters,
      long dayTime,
      Integer mealTimeIdentifier) {
    this.dayMealTime = dayMealTime;
    this.dayCatheters = dayCatheters;
    this.dayTime = dayTime;
    if (mealTimeIdentifier == null) {
      throw new NullPointerException("Null mealTimeIdentifier");
    }
    this.mealTimeIdentifier = mealTimeIdentifier;
  }

  @Nullable
  @Override
  public DayMealTime dayMealTime() {
    return dayMealTime;
  }

  @Nullable
  @Override
  public List<DayCatheter> dayCatheters() {
    return dayCatheters;
  }

  @Override
  public long dayTime() {
    return dayTime;
  }

  @Override
  public Integer mealTimeIdentifier() {
    return mealTimeIdentifier;
  }

  @Override
  public String toString() {
    return "Page{"
        + "dayMealTime=" + dayMealTime + ", "
        + "dayCatheters=" + dayCatheters + ", "
        + "dayTime=" + dayTime + ", "
        + "mealTimeIdentifier=" + mealTimeIdentifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page) {
      Page that = (Page) o;
      // The optional parts are compared null-safely, so null equals only null. dayTime is compared
      // as a primitive.
      return ((this.dayMealTime == null) ? (that.dayMealTime() == null) : this.dayMealTime.equals(that.dayMealTime()))
           && ((this.dayCatheters == null) ? (that.dayCatheters() == null) : this.dayCatheters.equals(that.dayCatheters()))
           && (this.dayTime == that.dayTime())
           && (this.mealTimeIdentifier.equals(that.mealTimeIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A missing optional part adds 0 before the next multiply.
    h ^= (dayMealTime == null) ? 0 : this.dayMealTime.hashCode();
    h *= 1000003;
    h ^= (dayCatheters == null) ? 0 : this.dayCatheters.hashCode();
    h *= 1000003;
    // Folds the 64-bit day time into an int by XORing its high and low halves; for example
    // 0x100000002 gives 1 ^ 0x100000002, and the cast keeps the low 32 bits, which is 3.
    h ^= (int) ((dayTime >>> 32) ^ dayTime);
    h *= 1000003;
    h ^= this.mealTimeIdentifier.hashCode();
    return h;
  }

  static final class Builder extends Page.Builder {
    private DayMealTime dayMealTime;
    private List<DayCatheter> dayCatheters;
    /**
     * Boxed Long rather than long, so null can mark a day time that was never set and build can
     * report it.
     */
    private Long dayTime;
    private Integer mealTimeIdentifier;
    Builder() {
    }
    /**
     * Copies all four properties from an existing Page, so building with no further changes yields
     * a Page equal to the source.
     */
    Builder(Page source) {
      this.dayMealTime = source.dayMealTime();
      this.dayCatheters = source.dayCatheters();
      this.dayTime = source.dayTime();
      this.mealTimeIdentifier = source.mealTimeIdentifier();
    }
    @Override
    public Page.Builder dayMealTime(@Nullable DayMealTime dayMealTime) {
      this.dayMealTime = dayMealTime;
      return this;
    }
    @Override
    public Page.Builder dayCatheters(@Nullable List<DayCatheter> dayCatheters) {
      this.dayCatheters = dayCatheters;
      return this;
    }
    @Override
    public Page.Builder dayTime(long dayTime) {
      this.dayTime = dayTime;
      return this;
    }
    @Override
    public Page.Builder mealTimeIdentifier(Integer mealTimeIdentifier) {
      this.mealTimeIdentifier = mealTimeIdentifier;
      return this;
    }
    /**
     * Collects the name of every unset required property before failing, so one exception lists
     * them all. With neither set the message reads "Missing required properties: dayTime
     * mealTimeIdentifier". Passing null to mealTimeIdentifier(...) counts as unset.
     */
    @Override
    public Page build() {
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
      // dayTime is unboxed here, and the check above ensures it is not null.
      return new AutoValue_Page(
          this.dayMealTime,
          this.dayCatheters,
          this.dayTime,
          this.mealTimeIdentifier);
    }
  }

}
