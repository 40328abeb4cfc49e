/*
 * Immutable value implementation of DebitBase that holds an identifier, a start hour, an end hour
 * and a unit count; any of these may be null. Instances are made only through the nested Builder,
 * reached from DebitBase.builder() or from toBuilder(). toBuilder copies an existing value, so a
 * caller can change one field and build a new object. equals and hashCode use all four fields and
 * treat null as equal to null. equals accepts any DebitBase and reads the other object through its
 * accessors.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import javax.annotation.Nullable;

final class AutoValue_DebitBase extends DebitBase {

  private final Integer identifier;
  private final Hour from;
  private final Hour to;
  private final Float numberOfUnit;

  /**
   * No null checks are made here, so build() succeeds even with unset fields; missing hours or
   * units are caught later by DebitBaseUseCase.
   */
  private AutoValue_DebitBase(
      @Nullable Integer identifier,
      @Nullable Hour from,
      @Nullable Hour to,
      @Nullable Float numberOfUnit) {
    this.identifier = identifier;
    this.from = from;
    this.to = to;
    this.numberOfUnit = numberOfUnit;
  }

  @Nullable
  @Override
  public Integer identifier() {
    return identifier;
  }

  @Nullable
  @Override
  public Hour from() {
    return from;
  }

  @Nullable
  @Override
  public Hour to() {
    return to;
  }

  @Nullable
  @Override
  public Float numberOfUnit() {
    return numberOfUnit;
  }

  @Override
  public String toString() {
    return "DebitBase{"
        + "identifier=" + identifier + ", "
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "numberOfUnit=" + numberOfUnit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DebitBase) {
      DebitBase that = (DebitBase) o;
      // Each field is compared null-safely. The unit count uses Float.equals, so NaN equals NaN
      // while 0.0f and -0.0f are unequal.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
           && ((this.to == null) ? (that.to() == null) : this.to.equals(that.to()))
           && ((this.numberOfUnit == null) ? (that.numberOfUnit() == null) : this.numberOfUnit.equals(that.numberOfUnit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in turn multiplies the running hash by 1000003 and then XORs in
    // that field's hash, with 0 for null. Reordering the fields changes the result, and int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= (from == null) ? 0 : this.from.hashCode();
    h *= 1000003;
    h ^= (to == null) ? 0 : this.to.hashCode();
    h *= 1000003;
    h ^= (numberOfUnit == null) ? 0 : this.numberOfUnit.hashCode();
    return h;
  }

  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable builder whose fields start as null. Each build() call returns a new value made from
   * the current field state, so one builder can produce several values.
   */
  static final class Builder extends DebitBase.Builder {
    private Integer identifier;
    private Hour from;
    private Hour to;
    private Float numberOfUnit;
    Builder() {
    }
    /**
     * Used by toBuilder to copy every field of an existing value.
     */
    private Builder(DebitBase source) {
      this.identifier = source.identifier();
      this.from = source.from();
      this.to = source.to();
      this.numberOfUnit = source.numberOfUnit();
    }
    @Override
    public Builder identifier(@Nullable Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Builder from(@Nullable Hour from) {
      this.from = from;
      return this;
    }
    @Override
    public Builder to(@Nullable Hour to) {
      this.to = to;
      return this;
    }
    @Override
    public Builder numberOfUnit(@Nullable Float numberOfUnit) {
      this.numberOfUnit = numberOfUnit;
      return this;
    }
    @Override
    public DebitBase build() {
      return new AutoValue_DebitBase(
          this.identifier,
          this.from,
          this.to,
          this.numberOfUnit);
    }
  }

}
