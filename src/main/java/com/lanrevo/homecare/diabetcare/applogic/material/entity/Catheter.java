/*
 * Abstract Catheter value with a nullable mark, model and size. builder starts an empty
 * AutoValue_Catheter.Builder whose build never rejects missing values, and toBuilder gives an
 * editable copy.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

public abstract class Catheter {

    @Nullable
    public abstract Mark mark();

    @Nullable
    public abstract Model model();

    @Nullable
    public abstract Float size();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Catheter.Builder();
    }

    public static abstract class Builder {
        public abstract Builder mark(Mark val);
        public abstract Builder model(Model val);
        public abstract Builder size(Float val);
        public abstract Catheter build();
    }
}
