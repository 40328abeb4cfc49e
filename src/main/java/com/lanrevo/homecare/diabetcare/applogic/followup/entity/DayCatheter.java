/*
 * Describes one catheter entry tied to a day time and a meal time identifier. Apart from
 * toBuilder, every other accessor is marked @Nullable, so the identifier, place change, both alert
 * identifiers and update date may be absent.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class DayCatheter {

  public abstract long dayTime();

  @Nullable
  public abstract Integer identifier();

  public abstract Integer mealTimeIdentifier();

  @Nullable
  public abstract String placeChange();

  @Nullable
  public abstract Integer secondAlertIdentifier();

  @Nullable
  public abstract Integer firstAlertIdentifier();

  @Nullable
  public abstract Date updatedAt();

  /**
   * Returns a builder for deriving a changed copy of this entry.
   */
  public abstract Builder toBuilder();

  /**
   * Each call returns a new builder, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new AutoValue_DayCatheter.Builder();
  }

  public static abstract class Builder {
    public abstract Builder dayTime(long dayTime);

    public abstract Builder identifier(Integer identifier);

    public abstract Builder mealTimeIdentifier(Integer mealTimeIdentifier);

    public abstract Builder placeChange(String placeChange);

    public abstract Builder secondAlertIdentifier(Integer secondAlertIdentifier);

    public abstract Builder firstAlertIdentifier(Integer firstAlertIdentifier);

    public abstract Builder updatedAt(Date updatedAt);

    public abstract DayCatheter build();
  }

}
