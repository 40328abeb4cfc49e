/*
 * Concrete value behind DayMeal, made of an optional identifier, day identifier, title, hour and
 * meal identifier plus a required list of day meal aliments. Only that list is checked for null,
 * both in the constructor and in Builder.build(), so a meal whose other values are all null is
 * valid. Equality, hashing and toString cover all six properties, with null matching null.
 * toBuilder() starts a builder from an existing meal so callers can make modified copies.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_DayMeal extends DayMeal {

  private final Integer identifier;
  private final Integer dayIdentifier;
  private final String title;
  private final Hour hour;
  private final List<DayMealAliment> dayMealAliments;
  private final Integer mealIdentifier;

  private AutoValue_DayMeal(
      @Nullable Integer identifier,
      @Nullable Integer dayIdentifier,
      @Nullable String title,
      @Nullable Hour hour,
      List<DayMealAliment> dayMealAliments,
      @Nullable Integer mealIdentifier) {
    this.identifier = identifier;
    this.dayIdentifier = dayIdentifier;
    this.title = title;
    this.hour = hour;
    // The list is stored by reference, so aliments added to it later become part of this meal's
    // equality and hash.
    if (dayMealAliments == null) {
      throw new NullPointerException("Null dayMealAliments");
    }
    this.dayMealAliments = dayMealAliments;
    this.mealIdentifier = mealIdentifier;
  }

  @Override
  @Nullable
  public Integer identifier() {
    return identifier;
  }

  @Override
  @Nullable
  public Integer dayIdentifier() {
    return dayIdentifier;
  }

  @Override
  @Nullable
  public String title() {
    return title;
  }

  @Override
  @Nullable
  public Hour hour() {
    return hour;
  }

  @Override
  public List<DayMealAliment> dayMealAliments() {
    return dayMealAliments;
  }

  @Override
  @Nullable
  public Integer mealIdentifier() {
    return mealIdentifier;
  }

  @Override
  public String toString() {
    return "DayMeal{"
        + "identifier=" + identifier() + ", "
        + "dayIdentifier=" + dayIdentifier() + ", "
        + "title=" + title() + ", "
        + "hour=" + hour() + ", "
        + "dayMealAliments=" + dayMealAliments() + ", "
        + "mealIdentifier=" + mealIdentifier()
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DayMeal) {
      DayMeal that = (DayMeal) o;
      // Compares every field null-safely: a nullable field on this side matches only a null on the
      // other side, and otherwise goes through its equals; the hour comparison relies on
      // Hour.equals.
      return ((this.identifier == null) ? (that.identifier() == null) : this.identifier.equals(that.identifier()))
           && ((this.dayIdentifier == null) ? (that.dayIdentifier() == null) : this.dayIdentifier.equals(that.dayIdentifier()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.hour == null) ? (that.hour() == null) : this.hour.equals(that.hour()))
           && (this.dayMealAliments.equals(that.dayMealAliments()))
           && ((this.mealIdentifier == null) ? (that.mealIdentifier() == null) : this.mealIdentifier.equals(that.mealIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six hashes in field order, each step multiplying by 1000003 and XORing in the next
    // one, and each null optional value adds 0. Example: for a meal with a null identifier, h
    // after the first step is 1000003 ^ 0 = 1000003. The aliment list always contributes
    // List.hashCode, which is 1 for an empty list.
    int h = 1;
    h *= 1000003;
    h ^= (identifier == null) ? 0 : this.identifier.hashCode();
    h *= 1000003;
    h ^= (dayIdentifier == null) ? 0 : this.dayIdentifier.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (hour == null) ? 0 : this.hour.hashCode();
    h *= 1000003;
    h ^= this.dayMealAliments.hashCode();
    h *= 1000003;
    h ^= (mealIdentifier == null) ? 0 : this.mealIdentifier.hashCode();
    return h;
  }

  @Override
  public DayMeal.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DayMeal.Builder {
    private Integer identifier;
    private Integer dayIdentifier;
    private String title;
    private Hour hour;
    private List<DayMealAliment> dayMealAliments;
    private Integer mealIdentifier;
    Builder() {
    }
    /**
     * Copies all six values, including the aliment list object itself, so a meal built from this
     * builder shares that list with source unless dayMealAliments is given another list.
     */
    Builder(DayMeal source) {
      this.identifier = source.identifier();
      this.dayIdentifier = source.dayIdentifier();
      this.title = source.title();
      this.hour = source.hour();
      this.dayMealAliments = source.dayMealAliments();
      this.mealIdentifier = source.mealIdentifier();
    }
    @Override
    public DayMeal.Builder identifier(@Nullable Integer identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public DayMeal.Builder dayIdentifier(@Nullable Integer dayIdentifier) {
      this.dayIdentifier = dayIdentifier;
      return this;
    }
    @Override
    public DayMeal.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public DayMeal.Builder hour(@Nullable Hour hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public DayMeal.Builder dayMealAliments(List<DayMealAliment> dayMealAliments) {
      this.dayMealAliments = dayMealAliments;
      return this;
    }
    @Override
    public DayMeal.Builder mealIdentifier(@Nullable Integer mealIdentifier) {
      this.mealIdentifier = mealIdentifier;
      return this;
    }
    @Override
    public DayMeal build() {
      // Only the aliment list is required: an unset list throws "Missing required properties:
      // dayMealAliments", while every nullable value may stay unset.
      String missing = "";
      if (this.dayMealAliments == null) {
        missing += " dayMealAliments";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DayMeal(
          this.identifier,
          this.dayIdentifier,
          this.title,
          this.hour,
          this.dayMealAliments,
          this.mealIdentifier);
    }
  }

}
