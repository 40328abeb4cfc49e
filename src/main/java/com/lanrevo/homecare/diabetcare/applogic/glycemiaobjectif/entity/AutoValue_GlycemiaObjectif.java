/*
 * Immutable GlycemiaObjectif value that holds a required unit and seven optional float bounds: a
 * threshold plus from/to pairs for before meal, after meal and bedtime. Instances are made only
 * through the nested Builder, because the constructor is private and build() is its only caller.
 * The builder collects fields in any order, checks that unit is set, and hands all eight values to
 * the constructor. equals and hashCode use the same eight fields, with null-aware checks, so equal
 * values hash alike.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity;

import javax.annotation.Nullable;

final class AutoValue_GlycemiaObjectif extends GlycemiaObjectif {

  /**
   * Never null once constructed, which lets equals and hashCode call unit.equals and unit.hashCode
   * without a null check.
   */
  private final GlycemiaObjectif.Unit unit;
  /**
   * The seven Float bounds may each be null, meaning that bound is not set.
   */
  private final Float threshold;
  private final Float beforeMealFrom;
  private final Float beforeMealTo;
  private final Float afterMealFrom;
  private final Float afterMealTo;
  private final Float bedTimeFrom;
  private final Float bedTimeTo;

  private AutoValue_GlycemiaObjectif(
      GlycemiaObjectif.Unit unit,
      @Nullable Float threshold,
      @Nullable Float beforeMealFrom,
      @Nullable Float beforeMealTo,
      @Nullable Float afterMealFrom,
      @Nullable Float afterMealTo,
      @Nullable Float bedTimeFrom,
      @Nullable Float bedTimeTo) {
    // This rejects a null unit even when the constructor is reached without build()'s own check.
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
    this.threshold = threshold;
    this.beforeMealFrom = beforeMealFrom;
    this.beforeMealTo = beforeMealTo;
    this.afterMealFrom = afterMealFrom;
    this.afterMealTo = afterMealTo;
    this.bedTimeFrom = bedTimeFrom;
    this.bedTimeTo = bedTimeTo;
  }

  @Override
  public GlycemiaObjectif.Unit unit() {
    return unit;
  }

  @Override
  @Nullable
  public Float threshold() {
    return threshold;
  }

  @Override
  @Nullable
  public Float beforeMealFrom() {
    return beforeMealFrom;
  }

  @Override
  @Nullable
  public Float beforeMealTo() {
    return beforeMealTo;
  }

  @Override
  @Nullable
  public Float afterMealFrom() {
    return afterMealFrom;
  }

  @Override
  @Nullable
  public Float afterMealTo() {
    return afterMealTo;
  }

  @Override
  @Nullable
  public Float bedTimeFrom() {
    return bedTimeFrom;
  }

  @Override
  @Nullable
  public Float bedTimeTo() {
    return bedTimeTo;
  }

  @Override
  public String toString() {
    return "GlycemiaObjectif{"
        + "unit=" + unit + ", "
        + "threshold=" + threshold + ", "
        + "beforeMealFrom=" + beforeMealFrom + ", "
        + "beforeMealTo=" + beforeMealTo + ", "
        + "afterMealFrom=" + afterMealFrom + ", "
        + "afterMealTo=" + afterMealTo + ", "
        + "bedTimeFrom=" + bedTimeFrom + ", "
        + "bedTimeTo=" + bedTimeTo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type, so any GlycemiaObjectif is compared field by field
    // through its accessors. Float.equals compares bit patterns, so NaN matches NaN but 0.0f does
    // not match -0.0f.
    if (o instanceof GlycemiaObjectif) {
      GlycemiaObjectif that = (GlycemiaObjectif) o;
      // In each nullable clause, null matches only null; otherwise Float.equals decides.
      return (this.unit.equals(that.unit()))
          && ((this.threshold == null) ? (that.threshold() == null) : this.threshold.equals(that.threshold()))
          && ((this.beforeMealFrom == null) ? (that.beforeMealFrom() == null) : this.beforeMealFrom.equals(that.beforeMealFrom()))
          && ((this.beforeMealTo == null) ? (that.beforeMealTo() == null) : this.beforeMealTo.equals(that.beforeMealTo()))
          && ((this.afterMealFrom == null) ? (that.afterMealFrom() == null) : this.afterMealFrom.equals(that.afterMealFrom()))
          && ((this.afterMealTo == null) ? (that.afterMealTo() == null) : this.afterMealTo.equals(that.afterMealTo()))
          && ((this.bedTimeFrom == null) ? (that.bedTimeFrom() == null) : this.bedTimeFrom.equals(that.bedTimeFrom()))
          && ((this.bedTimeTo == null) ? (that.bedTimeTo() == null) : this.bedTimeTo.equals(that.bedTimeTo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field, h is multiplied by 1000003, and then the field's hash is XORed in; a null
    // field adds 0. With only unit set to hash u, h is ((1000003 ^ u) * 1000003) multiplied six
    // more times.
    int h = 1;
    h *= 1000003;
    h ^= this.unit.hashCode();
    h *= 1000003;
    h ^= (threshold == null) ? 0 : this.threshold.hashCode();
    h *= 1000003;
    h ^= (beforeMealFrom == null) ? 0 : this.beforeMealFrom.hashCode();
    h *= 1000003;
    h ^= (beforeMealTo == null) ? 0 : this.beforeMealTo.hashCode();
    h *= 1000003;
    h ^= (afterMealFrom == null) ? 0 : this.afterMealFrom.hashCode();
    h *= 1000003;
    h ^= (afterMealTo == null) ? 0 : this.afterMealTo.hashCode();
    h *= 1000003;
    h ^= (bedTimeFrom == null) ? 0 : this.bedTimeFrom.hashCode();
    h *= 1000003;
    h ^= (bedTimeTo == null) ? 0 : this.bedTimeTo.hashCode();
    return h;
  }

  /**
   * Mutable accumulator. Each setter overwrites its field, accepts null and returns this for
   * chaining.
   */
  static final class Builder extends GlycemiaObjectif.Builder {
    private GlycemiaObjectif.Unit unit;
    private Float threshold;
    private Float beforeMealFrom;
    private Float beforeMealTo;
    private Float afterMealFrom;
    private Float afterMealTo;
    private Float bedTimeFrom;
    private Float bedTimeTo;
    Builder() {
    }
    /**
     * Copies every field of an existing value, so a caller can change a few fields and build a new
     * instance.
     */
    Builder(GlycemiaObjectif source) {
      this.unit = source.unit();
      this.threshold = source.threshold();
      this.beforeMealFrom = source.beforeMealFrom();
      this.beforeMealTo = source.beforeMealTo();
      this.afterMealFrom = source.afterMealFrom();
      this.afterMealTo = source.afterMealTo();
      this.bedTimeFrom = source.bedTimeFrom();
      this.bedTimeTo = source.bedTimeTo();
    }
    @Override
    public GlycemiaObjectif.Builder unit(GlycemiaObjectif.Unit unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder threshold(Float threshold) {
      this.threshold = threshold;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder beforeMealFrom(Float beforeMealFrom) {
      this.beforeMealFrom = beforeMealFrom;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder beforeMealTo(Float beforeMealTo) {
      this.beforeMealTo = beforeMealTo;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder afterMealFrom(Float afterMealFrom) {
      this.afterMealFrom = afterMealFrom;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder afterMealTo(Float afterMealTo) {
      this.afterMealTo = afterMealTo;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder bedTimeFrom(Float bedTimeFrom) {
      this.bedTimeFrom = bedTimeFrom;
      return this;
    }
    @Override
    public GlycemiaObjectif.Builder bedTimeTo(Float bedTimeTo) {
      this.bedTimeTo = bedTimeTo;
      return this;
    }
    @Override
    public GlycemiaObjectif build() {
      // Collects the names of unset required properties. Unit is the only one, so the error reads
      // "Missing required properties: unit".
      String missing = "";
      if (this.unit == null) {
        missing += " unit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder is not reset, so every call builds a new instance from its current fields.
      return new AutoValue_GlycemiaObjectif(
          this.unit,
          this.threshold,
          this.beforeMealFrom,
          this.beforeMealTo,
          this.afterMealFrom,
          this.afterMealTo,
          this.bedTimeFrom,
          this.bedTimeTo);
    }
  }

}
