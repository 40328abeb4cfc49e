/*
 * Immutable Bolus value holding the per-meal flag and the category list, with equality and hashing
 * over both fields.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import java.util.List;

final class AutoValue_Bolus extends Bolus {

  private final boolean uniquePerMeal;

  /**
   * Kept by reference: changes made later to the caller's list show in categories(), equals and
   * hashCode.
   */
  private final List<Category> categories;

  AutoValue_Bolus(
      boolean uniquePerMeal,
      List<Category> categories) {
    this.uniquePerMeal = uniquePerMeal;
    if (categories == null) {
      throw new NullPointerException("Null categories");
    }
    this.categories = categories;
  }

  @Override
  public boolean uniquePerMeal() {
    return uniquePerMeal;
  }

  @Override
  public List<Category> categories() {
    return categories;
  }

  @Override
  public String toString() {
    return "Bolus{"
        + "uniquePerMeal=" + uniquePerMeal + ", "
        + "categories=" + categories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Bolus implementation is compared through its accessors, and the category lists compare
    // element by element in order.
    if (o instanceof Bolus) {
      Bolus that = (Bolus) o;
      return (this.uniquePerMeal == that.uniquePerMeal())
           && (this.categories.equals(that.categories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the hash codes Boolean uses for true and false.
    h ^= this.uniquePerMeal ? 1231 : 1237;
    h *= 1000003;
    h ^= this.categories.hashCode();
    return h;
  }

}
