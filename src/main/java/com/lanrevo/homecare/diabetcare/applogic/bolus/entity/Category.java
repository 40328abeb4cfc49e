/*
 * Abstract Category value with a builder; builder() and of() hand back the concrete
 * implementation.
 */
package com.lanrevo.homecare.diabetcare.applogic.bolus.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class Category {

    public static Builder builder() {
        return new AutoValue_Category.Builder();
    }

    /**
     * Builds a category with no identifier, zero units and a new mutable empty slice list that
     * callers may add to. A null title or icon makes build() throw IllegalStateException.
     */
    public static Category of(String title, String icon) {
        return builder()
                .slices(new ArrayList<Slice>())
                .title(title)
                .iconKey(icon)
                .numberOfUnit(0f)
                .build();
    }

    /**
     * Null for a category not yet given an id; DefaultBolusStorage skips the lookup for it and
     * starts a new row.
     */
    @Nullable
    public abstract Integer identifier();
    public abstract String title();
    public abstract String iconKey();
    public abstract List<Slice> slices();
    public abstract float numberOfUnit();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder identifier(Integer id);
        public abstract Builder title(String title);
        public abstract Builder iconKey(String key);
        public abstract Builder slices(List<Slice> slices);
        public abstract Builder numberOfUnit(float numberOfUnit);

        public abstract Category build();
    }
}
