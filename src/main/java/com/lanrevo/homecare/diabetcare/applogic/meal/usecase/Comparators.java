/*
 * Supplies comparators for day meal aliments; MealUseCase uses alphabet() to sort its lists in
 * place.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import com.lanrevo.homecare.diabetcare.applogic.common.ComparisonChains;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import java.util.Comparator;

public class Comparators {

    public static Comparator<DayMealAliment> alphabet() {
        return new Comparator<DayMealAliment>() {
            @Override
            public int compare(DayMealAliment o1, DayMealAliment o2) {
                // Orders the two entries by the titles of their aliments, as ranked by
                // ComparisonChains.alphabet.
                int result = ComparisonChains.alphabet(o1.aliment().title(), o2.aliment().title()).result();
                return result;
            }
        };
    }

}
