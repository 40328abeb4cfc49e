/*
 * Immutable SliceRange value pairing one Range with a list of category-and-slice pairs; both are
 * required, and equality and hashing cover both.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;

import java.util.List;

final class AutoValue_SliceRange extends SliceRange {

  private final Range range;

  /**
   * Kept by reference, so later changes to the caller's list show here.
   */
  private final List<SliceRange.CategorySlice> categorySlices;

  AutoValue_SliceRange(
      Range range,
      List<SliceRange.CategorySlice> categorySlices) {
    if (range == null) {
      throw new NullPointerException("Null range");
    }
    this.range = range;
    if (categorySlices == null) {
      throw new NullPointerException("Null categorySlices");
    }
    this.categorySlices = categorySlices;
  }

  @Override
  public Range range() {
    return range;
  }

  @Override
  public List<SliceRange.CategorySlice> categorySlices() {
    return categorySlices;
  }

  @Override
  public String toString() {
    return "SliceRange{"
        + "range=" + range + ", "
        + "categorySlices=" + categorySlices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List equality is ordered: the same pairs in a different order make two ranges unequal.
    if (o instanceof SliceRange) {
      SliceRange that = (SliceRange) o;
      return (this.range.equals(that.range()))
           && (this.categorySlices.equals(that.categorySlices()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes by multiplying by 1000003 and XOR-ing, so equal values always
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.range.hashCode();
    h *= 1000003;
    h ^= this.categorySlices.hashCode();
    return h;
  }

}
