/*
 * Immutable day record with an optional identifier, a dayTime key and its list of day meals.
 * builder() starts a Day with a fresh empty ArrayList, and the dayMeals setter is protected, so
 * callers fill a day by mutating dayMeals() rather than replacing the list.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class Day {

    //region Properties
    @Nullable
    public abstract Integer identifier();

    public abstract long dayTime();

    public abstract List<DayMeal> dayMeals();
    //endregion

    //region Build
    public static Builder builder() {
        //Preconditions dayMeals not null
        return new AutoValue_Day.Builder().dayMeals(new ArrayList<DayMeal>());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder identifier(Integer identifier);

        public abstract Builder dayTime(long dayTime);

        protected abstract Builder dayMeals(List<DayMeal> dayMeals);

        public abstract Day build();
    }
    //endregion
}
