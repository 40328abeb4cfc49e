/*
 * Groups aliments under a numbered, titled category that is flagged as a drink or not and may
 * carry an image key. builder() presets the aliments list to a new empty ArrayList, so build()
 * succeeds without it. The aliments setter is protected, so other callers fill a category by
 * adding to the list that aliments() returns.
 */
package com.lanrevo.homecare.diabetcare.applogic.meal.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class AlimentCategory {
    public abstract Integer identifier();
    public abstract String title();
    public abstract boolean isDrink();
    @Nullable
    public abstract String imageKey();
    public abstract List<Aliment> aliments();

    public static Builder builder() {
        return new AutoValue_AlimentCategory.Builder()
                .aliments(new ArrayList<>());
    }

    public static abstract class Builder {
        public abstract Builder identifier(Integer identifier);
        public abstract Builder title(String title);
        public abstract Builder isDrink(boolean isDrink);
        public abstract Builder imageKey(String imageKey);
        protected abstract Builder aliments(List<Aliment> aliments);

        public abstract AlimentCategory build();
    }
}
