/*
 * Immutable implementation of GlycatedHaemoglobin holding a nullable date and percent, set once
 * through its Builder. equals accepts any GlycatedHaemoglobin and compares through its accessors,
 * treating two nulls as equal. hashCode mixes the same two fields, so equal values hash alike.
 * toBuilder copies both fields into a new Builder, so edits there leave this instance untouched.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_GlycatedHaemoglobin extends GlycatedHaemoglobin {
  private final Date withdrawalDate;
  private final Float percent;

  private AutoValue_GlycatedHaemoglobin(
      @Nullable Date withdrawalDate,
      @Nullable Float percent) {
    this.withdrawalDate = withdrawalDate;
    this.percent = percent;
  }

  @Nullable
  @Override
  public Date withdrawalDate() {
    return withdrawalDate;
  }

  @Nullable
  @Override
  public Float percent() {
    return percent;
  }

  @Override
  public String toString() {
    return "GlycatedHaemoglobin{"
        + "withdrawalDate=" + withdrawalDate + ", "
        + "percent=" + percent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GlycatedHaemoglobin) {
      GlycatedHaemoglobin that = (GlycatedHaemoglobin) o;
      // Each field is compared null-safely; percent uses Float.equals, so 0.0 and -0.0 count as
      // different.
      return ((this.withdrawalDate == null) ? (that.withdrawalDate() == null) : this.withdrawalDate.equals(that.withdrawalDate()))
          && ((this.percent == null) ? (that.percent() == null) : this.percent.equals(that.percent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and xors in the field's hash (0 for
    // null); int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (withdrawalDate == null) ? 0 : this.withdrawalDate.hashCode();
    h *= 1000003;
    h ^= (percent == null) ? 0 : this.percent.hashCode();
    return h;
  }

  @Override
  public GlycatedHaemoglobin.Builder toBuilder() {
    return new AutoValue_GlycatedHaemoglobin.Builder(this);
  }

  /**
   * Mutable builder: fields start null, each setter returns this for chaining, and build() copies
   * the current values into a new instance, so one builder can produce several.
   */
  static final class Builder extends GlycatedHaemoglobin.Builder {
    private Date withdrawalDate;
    private Float percent;
    Builder() {
    }
    Builder(GlycatedHaemoglobin source) {
      this.withdrawalDate = source.withdrawalDate();
      this.percent = source.percent();
    }
    @Override
    public GlycatedHaemoglobin.Builder withdrawalDate(Date withdrawalDate) {
      this.withdrawalDate = withdrawalDate;
      return this;
    }
    @Override
    public GlycatedHaemoglobin.Builder percent(Float percent) {
      this.percent = percent;
      return this;
    }
    @Override
    public GlycatedHaemoglobin build() {
      return new AutoValue_GlycatedHaemoglobin(
          this.withdrawalDate,
          this.percent);
    }
  }

}
