/*
 * Contract for a glycemia target: a unit plus optional threshold and from/to bounds for three
 * moments of the day. Values are created through builder(), and unit is required.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity;

import javax.annotation.Nullable;

public abstract class GlycemiaObjectif {

    public enum Unit {

        GRAMS_PER_LIT,
        MILLIMOLE_PER_LIT;

        /**
         * Returns 1 for GRAMS_PER_LIT and 5.5 for any other unit. A bound of 1.2 scaled by this
         * factor stays 1.2 in GRAMS_PER_LIT and becomes 6.6 in MILLIMOLE_PER_LIT.
         */
        public float multiplication() {
            return this == GRAMS_PER_LIT
                    ? 1.f
                    : 5.5f;
        }
    }

    public abstract Unit unit();

    @Nullable
    public abstract Float threshold();

    @Nullable
    public abstract Float beforeMealFrom();

    @Nullable
    public abstract Float beforeMealTo();

    @Nullable
    public abstract Float afterMealFrom();

    @Nullable
    public abstract Float afterMealTo();

    @Nullable
    public abstract Float bedTimeFrom();

    @Nullable
    public abstract Float bedTimeTo();

    public abstract static class Builder {

        public abstract Builder unit(Unit unit);

        public abstract Builder threshold(Float value);

        public abstract Builder beforeMealFrom(Float value);

        public abstract Builder beforeMealTo(Float value);

        public abstract Builder afterMealFrom(Float value);

        public abstract Builder afterMealTo(Float value);

        public abstract Builder bedTimeFrom(Float value);

        public abstract Builder bedTimeTo(Float value);

        public abstract GlycemiaObjectif build();
    }

    /**
     * Each call returns a new empty builder. unit must be set before build(), or it throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_GlycemiaObjectif.Builder();
    }
}
