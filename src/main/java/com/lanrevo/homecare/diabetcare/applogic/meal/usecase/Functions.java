/*
 * Provides Guava Function objects that pull either the aliment or the aliment's identifier out of
 * a day meal aliment, for use in transforms and index maps. Each call returns a new function
 * object that has no fields. Input elements must be non-null and must hold an aliment.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import com.google.common.base.Function;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.Aliment;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import javax.annotation.Nullable;

public class Functions {

    public static Function<DayMealAliment, Aliment.Identifier> dayMealAlimentToAlimentId() {
        return new Function<DayMealAliment, Aliment.Identifier>() {

            @Override
            @Nullable
            public Aliment.Identifier apply(@Nullable DayMealAliment input) {
                return input.aliment().identifier();
            }
        };
    }

    public static Function<DayMealAliment, Aliment> dayMealAlimentToAliment() {
        return new Function<DayMealAliment, Aliment>() {

            @Override
            @Nullable
            public Aliment apply(@Nullable DayMealAliment input) {
                return input.aliment();
            }
        };
    }
}
