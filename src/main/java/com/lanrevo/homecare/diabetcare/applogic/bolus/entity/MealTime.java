/*
 * Abstract meal time value holding a title and an icon key; of() rejects null for either.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

/**
 * Represent the meal time.
 */
public abstract class MealTime {

    public static MealTime of(String title, String iconKey) {
        return new AutoValue_MealTime(title, iconKey);
    }

    public abstract String title();
    public abstract String iconKey();
}
