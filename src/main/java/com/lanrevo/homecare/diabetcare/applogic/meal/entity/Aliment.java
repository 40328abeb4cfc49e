/*
 * Describes a food item as a value with an optional identifier, a required title and category
 * number, an optional glucose amount and its own customized flag. Instances come from builder() or
 * toBuilder(), and both hand back the concrete AutoValue_Aliment builder, which checks the
 * required values when build() runs.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import javax.annotation.Nullable;

public abstract class Aliment {
    public static abstract class Identifier {
        public abstract Integer number();
        public abstract boolean isCustomized();

        /**
         * Pairs a number with a customized flag, so the same number with different flags forms two
         * distinct identifiers.
         */
        public static Identifier of(Integer number, boolean isCustomized) {
            return new AutoValue_Aliment_Identifier(number, isCustomized);
        }
    }

    @Nullable
    public abstract Identifier identifier();
    public abstract String title();
    public abstract Integer alimentCategoryIdentifier();
    @Nullable
    public abstract Float glucose();
    public abstract boolean isCustomized();

    public static Builder builder() {
        return new AutoValue_Aliment.Builder();
    }

    public static abstract class Builder {
        public abstract Builder identifier(Identifier identifier);
        public abstract Builder title(String title);
        public abstract Builder alimentCategoryIdentifier(Integer alimentCategoryIdentifier);
        public abstract Builder glucose(Float glucose);
        public abstract Builder isCustomized(boolean isCustomized);

        public abstract Aliment build();
    }

    /**
     * Starts a builder that already holds every value of this aliment, so changing one property
     * keeps all the others.
     */
    public abstract Builder toBuilder();
}
