/*
 * Abstract Insulin value with a nullable mark and model. builder returns an empty Builder, and
 * build accepts any combination of set or unset fields.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

public abstract class Insulin {

    @Nullable
    public abstract Mark mark();

    @Nullable
    public abstract Model model();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Insulin.Builder();
    }

    public static abstract class Builder {
        public abstract Builder mark(Mark val);
        public abstract Builder model(Model val);
        public abstract Insulin build();
    }
}
