/*
 * Immutable Slice value and its builder: an optional identifier, a required Range and a required
 * unit count. build() checks the required fields and reports every missing one; toBuilder() starts
 * a builder from an existing slice.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;

import javax.annotation.Nullable;

final class AutoValue_Slice extends Slice {

  private final Integer identifier;

  /**
   * Equality and hashing of the range are those of Range itself, used by equals and hashCode
   * below.
   */
  private final Range range;

  private final float numberOfUnit;

  private AutoValue_Slice(
      @Nullable Integer identifier,
      Range range,
      float numberOfUnit) {
    this.identifier = identifier;
    if (range == null) {
      throw new NullPointerException("Null range");
    }
    this.range = range;
    this.numberOfUnit = numberOfUnit;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Override
  public Range range() {
    return range;
  }

  @Override
  public float numberOfUnit() {
    return numberOfUnit;
  }

  @Override
  public String toString() {
    return "Slice{"
        + "identifier=" + identifier + ", "
        + "range=" + range + ", "
        + "numberOfUnit=" + numberOfUnit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Slice) {
      Slice that = (Slice) o;
      // Null identifiers are equal to each other, so two unsaved slices with the same range and
      // units compare equal. Units compare by bit pattern: NaN matches NaN, 0.0f does not match
      // -0.0f.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && (this.range.equals(that.range()))
           && (Float.floatToIntBits(this.numberOfUnit) == Float.floatToIntBits(that.numberOfUnit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= this.range.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(this.numberOfUnit);
    return h;
  }

  @Override
  public Slice.Builder toBuilder() {
    return new AutoValue_Slice.Builder(this);
  }

  static final class Builder extends Slice.Builder {
    private Integer identifier;
    private Range range;
    /**
     * Boxed so an unset unit count is seen as null by build().
     */
    private Float numberOfUnit;
    Builder() {
    }
    Builder(Slice source) {
      this.identifier = source.identifier();
      this.range = source.range();
      this.numberOfUnit = source.numberOfUnit();
    }
    @Override
    public Slice.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Slice.Builder range(Range range) {
      this.range = range;
      return this;
    }
    @Override
    public Slice.Builder numberOfUnit(float numberOfUnit) {
      this.numberOfUnit = numberOfUnit;
      return this;
    }
    @Override
    public Slice build() {
      // Example: a new builder with only numberOfUnit set throws IllegalStateException with
      // "Missing required properties: range"; with nothing set the message lists range and
      // numberOfUnit.
      String missing = "";
      if (range == null) {
        missing += " range";
      }
      if (numberOfUnit == null) {
        missing += " numberOfUnit";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Slice(
          this.identifier,
          this.range,
          this.numberOfUnit);
    }
  }

}
