/*
 * Immutable value implementation of Range holding two float bounds, stored unchecked in whatever
 * order they are given. Equality and hashing both go through Float.floatToIntBits, so NaN equals
 * NaN while 0.0f and -0.0f differ, which keeps equals consistent with hashCode.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.entity;

final class AutoValue_Range extends Range {

  private final float from;

  private final float to;

  AutoValue_Range(
      float from,
      float to) {
    this.from = from;
    this.to = to;
  }

  @Override
  public float from() {
    return from;
  }

  @Override
  public float to() {
    return to;
  }

  @Override
  public String toString() {
    return "Range{"
        + "from=" + from + ", "
        + "to=" + to
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Range) {
      Range that = (Range) o;
      return (Float.floatToIntBits(this.from) == Float.floatToIntBits(that.from()))
           && (Float.floatToIntBits(this.to) == Float.floatToIntBits(that.to()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.from);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.to);
    return h;
  }

}
