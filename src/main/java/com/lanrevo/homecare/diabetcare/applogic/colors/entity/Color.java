/*
 * Immutable color value with an optional id, a required hex string and an optional defaultType
 * label. builder() is the only way to create one. The public constants are the defaultType labels
 * that DefaultColorStorage matches against.
 */
package com.lanrevo.homecare.diabetcare.applogic.colors.entity;

import javax.annotation.Nullable;

public abstract class Color {
    /**
     * Compared with equals against defaultType, so the spelling must match the stored rows
     * exactly.
     */
    public static final String HYPOGLYCEMIA ="Hypoglycemia";
    public static final String HYPERGLYCEMIA ="Hyperglycemia";
    public static final String VIGILANCE ="Vigilance";

    @Nullable
    public abstract Integer id();

    public abstract String hex();

    @Nullable
    public abstract String defaultType();



    public static Builder builder() {
        return new AutoValue_Color.Builder();
    }


    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);

        public abstract Builder hex(String hex);

        public abstract Builder defaultType(@Nullable String defaultType);

        public abstract Color build();
    }
}
