/*
 * Describes the entry for one meal time on one day: glycemia, bolus, glucid and ancetone values, a
 * comment, an update date and a list of events. Only dayTime, mealTimeIdentifier and events lack
 * @Nullable. builder() seeds events with an empty list, and the events setter is protected, so
 * code outside this package and its subclasses cannot replace that list.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public abstract class DayMealTime {

  public abstract long dayTime();

  @Nullable
  public abstract Integer identifier();

  public abstract Integer mealTimeIdentifier();

  @Nullable
  public abstract Float glycemiaGramPerLiter();

  @Nullable
  public abstract Float bolusUnit();

  @Nullable
  public abstract Float glucidInGram();

  @Nullable
  public abstract String ancetone();

  public abstract List<Event> events();

  @Nullable
  public abstract String comment();

  @Nullable
  public abstract Date updatedAt();

  public abstract Builder toBuilder();

  /**
   * Starting events at a new empty ArrayList lets a builder that never sets events still pass a
   * non-null list to build.
   */
  public static Builder builder() {
    return new AutoValue_DayMealTime.Builder()
        .events(new ArrayList<>());
  }

  public static abstract class Builder {
    public abstract Builder dayTime(long dayTime);

    public abstract Builder identifier(Integer identifier);

    public abstract Builder mealTimeIdentifier(Integer mealTimeIdentifier);

    public abstract Builder glycemiaGramPerLiter(Float glycemiaGramPerLiter);

    public abstract Builder bolusUnit(Float bolusUnit);

    public abstract Builder glucidInGram(Float glucidInGram);

    public abstract Builder ancetone(String ancetone);

    protected abstract Builder events(List<Event> events);

    public abstract Builder comment(String comment);

    public abstract Builder updatedAt(Date updatedAt);

    public abstract DayMealTime build();
  }

}
