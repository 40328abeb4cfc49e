/*
 * Abstract value type for one reading, with a nullable withdrawal date and percent. builder()
 * starts an empty Builder, so build() leaves any unset field null, and GlycatedHaemoglobinUseCase
 * rejects such a reading on save.
 */
package com.lanrevo.homecare.diabetcare.applogic.glycatedhaemoglobin.entity;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class GlycatedHaemoglobin {
    @Nullable public abstract Date withdrawalDate();
    @Nullable public abstract Float percent();
    public abstract Builder toBuilder();
    public static Builder builder() {
        return new AutoValue_GlycatedHaemoglobin.Builder();
    }

    public static abstract class Builder {
        abstract public Builder withdrawalDate(final Date withdrawalDate);
        abstract public Builder percent(final Float percent);
        abstract public GlycatedHaemoglobin build();
    }
}
