/*
 * Guava predicates used to filter meal data: several test one DayMealAliment (aliment identifier,
 * category, gram unit) and one tests a whole DayMeal. Each factory method returns a new anonymous
 * predicate that can be combined or passed to Guava filtering helpers.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.usecase;

import com.google.common.base.Predicate;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMeal;
import com.lanrevo.homecare.diabetcare.applogic.meal.entity.DayMealAliment;

import javax.annotation.Nullable;

public class Predicates {

    public static Predicate<DayMealAliment> nonNullAlimentId() {
        return new Predicate<DayMealAliment>() {
            @Override
            public boolean apply(@Nullable DayMealAliment dayMealAliment) {
                // Despite the Nullable annotation, a null item or a null aliment() throws
                // NullPointerException here; validDayMeal is the only predicate that checks its
                // input for null.
                return (dayMealAliment.aliment().identifier()!=null);
            }
        };
    }

    public static Predicate<DayMealAliment> inAlimentCategory(final Integer alimentCategoryId) {
        return new Predicate<DayMealAliment>() {
            @Override
            public boolean apply(@Nullable DayMealAliment dayMealAliment) {
                return (dayMealAliment.aliment().alimentCategoryIdentifier() == alimentCategoryId);
            }
        };
    }

    public static Predicate<DayMealAliment> notInAlimentCategory(final Integer alimentCategoryId) {
        // Matches exactly the items that inAlimentCategory rejects for the same category id.
        return com.google.common.base.Predicates.not(inAlimentCategory(alimentCategoryId));
    }

    public static Predicate<DayMealAliment> validUnitInGrame() {
        return new Predicate<DayMealAliment>() {
            @Override
            public boolean apply(@Nullable DayMealAliment dayMealAliment) {
                // The gram unit must be present and strictly positive: 0.0 is rejected, 0.5 is
                // accepted, and a null unit fails before the comparison runs.
                return dayMealAliment.unitInGram()!=null && dayMealAliment.unitInGram() > 0.0f;
            }
        };
    }

    public static Predicate<DayMeal> validDayMeal() {
        return new Predicate<DayMeal>() {
            @Override
            public boolean apply(@Nullable DayMeal input) {
                // A DayMeal passes only when the meal and its hour are both non-null; a null input
                // returns false instead of throwing.
                return (input != null) && (input.hour() != null);
            }
        };
    }
}
