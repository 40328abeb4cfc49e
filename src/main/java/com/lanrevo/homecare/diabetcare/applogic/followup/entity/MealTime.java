/*
 * Describes a meal time: whether it falls before, after or during its meal, the image keys for its
 * normal and selected icons, the meal identifier it belongs to and its own identifier. Values are
 * made through builder(), and identifier is the only nullable property.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import javax.annotation.Nullable;

public abstract class MealTime {

  public abstract Time time();

  public abstract String iconImageKey();

  public abstract String iconSelectedImageKey();

  public abstract Integer mealIdentifier();

  @Nullable
  public abstract Integer identifier();

  public static Builder builder() {
    return new AutoValue_MealTime.Builder();
  }

  public static abstract class Builder {

    public abstract Builder time(Time time);

    public abstract Builder iconImageKey(String iconImageKey);

    public abstract Builder iconSelectedImageKey(String iconSelectedImageKey);

    public abstract Builder mealIdentifier(Integer mealIdentifier);

    public abstract Builder identifier(Integer identifier);

    public abstract MealTime build();
  }


  /**
   * Position of a meal time relative to its meal.
   */
  public enum Time {
    BEFORE, AFTER, DURING
  }

}
