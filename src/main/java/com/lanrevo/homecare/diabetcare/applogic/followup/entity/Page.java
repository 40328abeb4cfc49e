/*
 * Only dayTime and mealTimeIdentifier are required. The meal entry and the catheter list are
 * optional and may be left unset on the builder. Calling build without a required property throws
 * IllegalStateException, which names every property that is missing.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.List;

import javax.annotation.Nullable;

/**
 * represent information about an entry for one day
 */
public abstract class Page {

  @Nullable
  public abstract DayMealTime dayMealTime();

  @Nullable
  public abstract List<DayCatheter> dayCatheters();

  public abstract long dayTime();

  public abstract Integer mealTimeIdentifier();

  public static Builder builder() {
    return new AutoValue_Page.Builder();
  }

  public static abstract class Builder {
    public abstract Builder dayMealTime(DayMealTime dayMealTime);

    public abstract Builder dayCatheters(List<DayCatheter> dayCatheters);

    public abstract Builder dayTime(long dayTime);

    public abstract Builder mealTimeIdentifier(Integer mealTimeIdentifier);

    public abstract Page build();
  }

}
