/*
 * Immutable day meal that carries the identifiers of its day and its meal, an optional title and
 * hour, and the list of its aliments. builder() presets dayMealAliments to an empty ArrayList and
 * keeps that setter protected, so outside code adds aliments to the returned list in place.
 * MealUseCase keys day meals by mealIdentifier when it merges them, and it refuses to save a day
 * when any of its meals lacks an hour.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import com.google.auto.value.AutoValue;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class DayMeal {

    //region Properties
    @Nullable
    public abstract Integer identifier();

    @Nullable
    public abstract Integer dayIdentifier();

    @Nullable
    public abstract Integer mealIdentifier();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract Hour hour();

    public abstract List<DayMealAliment> dayMealAliments();
    //endregion

    //region Build
    public static Builder builder() {
        //Preconditions dayMealAliments not null
        return new AutoValue_DayMeal.Builder().dayMealAliments(new ArrayList<DayMealAliment>());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder identifier(Integer identifier);

        public abstract Builder dayIdentifier(Integer dayIdentifier);

        public abstract Builder mealIdentifier(Integer dayIdentifier);

        public abstract Builder title(String title);

        public abstract Builder hour(Hour hour);

        protected abstract Builder dayMealAliments(List<DayMealAliment> dayMealAliments);

        public abstract DayMeal build();
    }
    //endregion
}
