/*
 * Immutable value for a meal: an optional identifier and iconKey, plus a required title and list
 * of meal times. The nested Builder's build() names every missing required property in one
 * IllegalStateException, which it throws before the constructor's own null checks are reached.
 * equals and hashCode cover all four fields and compare mealTimes through the list's own equals
 * and hashCode, so two meals whose lists hold equal times in the same order are equal.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Meal extends Meal {

  private final Integer identifier;
  private final String title;
  private final String iconKey;
  private final List<MealTime> mealTimes;

  private AutoValue_Meal(
      @Nullable Integer identifier,
      String title,
      @Nullable String iconKey,
      List<MealTime> mealTimes) {
    this.identifier = identifier;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.iconKey = iconKey;
    if (mealTimes == null) {
      throw new NullPointerException("Null mealTimes");
    }
    // Stores the caller's list object itself, so later changes to that list show through
    // mealTimes(), equals and hashCode.
    this.mealTimes = mealTimes;
  }

  @Override
  @Nullable
  public Integer identifier() {
    return identifier;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  @Nullable
  public String iconKey() {
    return iconKey;
  }

  @Override
  public List<MealTime> mealTimes() {
    return mealTimes;
  }

  @Override
  public String toString() {
    return "Meal{"
        + "identifier=" + identifier
        + ", title=" + title
        + ", iconKey=" + iconKey
        + ", mealTimes=" + mealTimes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Meal is accepted, and the other side's fields are read through its accessors.
    if (o instanceof Meal) {
      Meal that = (Meal) o;
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
          && (this.title.equals(that.title()))
          && ((this.iconKey == null) ? (that.iconKey() == null) : this.iconKey.equals(that.iconKey()))
          && (this.mealTimes.equals(that.mealTimes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over four fields; a null identifier or
    // iconKey adds 0 to the mix.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : identifier.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (iconKey == null) ? 0 : iconKey.hashCode();
    h *= 1000003;
    h ^= mealTimes.hashCode();
    return h;
  }

  static final class Builder extends Meal.Builder {
    private Integer identifier;
    private String title;
    private String iconKey;
    private List<MealTime> mealTimes;
    Builder() {
    }
    /**
     * Takes over the source's references, including the very same mealTimes list object.
     */
    Builder(Meal source) {
      this.identifier = source.identifier();
      this.title = source.title();
      this.iconKey = source.iconKey();
      this.mealTimes = source.mealTimes();
    }
    @Override
    public Meal.Builder identifier(Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public Meal.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Meal.Builder iconKey(String iconKey) {
      this.iconKey = iconKey;
      return this;
    }
    @Override
    public Meal.Builder mealTimes(List<MealTime> mealTimes) {
      this.mealTimes = mealTimes;
      return this;
    }
    @Override
    public Meal build() {
      // Collects the name of each missing property, so a builder with neither title nor mealTimes
      // fails with "Missing required properties: title mealTimes".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.mealTimes == null) {
        missing += " mealTimes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Meal(
          this.identifier,
          this.title,
          this.iconKey,
          this.mealTimes);
    }
  }

}
