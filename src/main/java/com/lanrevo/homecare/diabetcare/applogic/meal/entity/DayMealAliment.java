/*
 * Contract for a day meal aliment: an aliment, which build() requires, plus an optional identifier
 * and gram amount. builder() returns an empty builder, and toBuilder() lets an existing value be
 * rebuilt with changes.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import javax.annotation.Nullable;

public abstract class DayMealAliment {

    //region Properties
    @Nullable
    public abstract Integer identifier();

    public abstract Aliment aliment();

    @Nullable
    public abstract Float unitInGram();
    //endregion

    //region Build
    public static Builder builder() {
        return new AutoValue_DayMealAliment.Builder();
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder identifier(Integer identifier);

        public abstract Builder aliment(Aliment aliment);

        public abstract Builder unitInGram(Float unitNumber);

        public abstract DayMealAliment build();
    }
    //endregion
}
