/*
 * Contract for a meal with a required title, an optional identifier and icon key, and a list of
 * meal times. builder() presets mealTimes to an empty ArrayList and keeps that setter protected,
 * so a Meal made through builder() has a list and callers add times through mealTimes().
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.MealTime;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class Meal {

    //region Properties
    @Nullable
    public abstract Integer identifier();

    public abstract String title();

    @Nullable
    public abstract String iconKey();

    public abstract List<MealTime> mealTimes();
    //endregion

    //region Build
    public static Builder builder() {
        //Preconditions mealTimes not null
        return new AutoValue_Meal.Builder().mealTimes(new ArrayList<MealTime>());
    }

    public static abstract class Builder {

        public abstract Builder identifier(Integer identifier);

        public abstract Builder title(String title);

        public abstract Builder iconKey(String iconKey);

        protected abstract Builder mealTimes(List<MealTime> mealTimes);

        public abstract Meal build();
    }
    //endregion
}
