/*
 * Immutable pair of one Category and one Slice, both required and compared by value.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

final class AutoValue_SliceRange_CategorySlice extends SliceRange.CategorySlice {

  private final Category category;

  private final Slice slice;

  /**
   * A null category or slice fails here with a NullPointerException naming the field.
   */
  AutoValue_SliceRange_CategorySlice(
      Category category,
      Slice slice) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (slice == null) {
      throw new NullPointerException("Null slice");
    }
    this.slice = slice;
  }

  @Override
  public Category category() {
    return category;
  }

  @Override
  public Slice slice() {
    return slice;
  }

  @Override
  public String toString() {
    return "CategorySlice{"
        + "category=" + category + ", "
        + "slice=" + slice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliceRange.CategorySlice) {
      SliceRange.CategorySlice that = (SliceRange.CategorySlice) o;
      // Both parts use their own value equality, so a pair matches another only if the whole
      // category, including its slices, and the slice match.
      return (this.category.equals(that.category()))
           && (this.slice.equals(that.slice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= this.slice.hashCode();
    return h;
  }

}
