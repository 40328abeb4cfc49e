/*
 * Abstract Slice value, built through builder() or copied and changed through toBuilder().
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Range;

import javax.annotation.Nullable;

public abstract class Slice {

    public static Builder builder() {
        return new AutoValue_Slice.Builder();
    }

    /**
     * Null marks a slice with no stored row yet; equality treats two nulls as equal.
     */
    @Nullable
    public abstract Integer identifier();
    public abstract Range range();
    public abstract float numberOfUnit();

    public abstract Builder toBuilder();

    /**
     * Every setter returns the builder for chaining; range and numberOfUnit must be set before
     * build().
     */
    public static abstract class Builder {
        public abstract Builder identifier(Integer id);
        public abstract Builder range(Range range);
        public abstract Builder numberOfUnit(float numberOfUnit);

        public abstract Slice build();
    }
}
