/*
 * Abstract bolus value: a per-meal flag and a category list, created only through the two of
 * factories.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import java.util.List;

public abstract class Bolus {

    /**
     * Defaults uniquePerMeal to true; a null list throws a NullPointerException.
     */
    public static Bolus of(List<Category> categories) {
        return new AutoValue_Bolus(true, categories);
    }

    public static Bolus of(boolean uniquePerMeal, List<Category> categories) {
        return new AutoValue_Bolus(uniquePerMeal, categories);
    }

    public abstract boolean uniquePerMeal();

    public abstract List<Category> categories();
}
