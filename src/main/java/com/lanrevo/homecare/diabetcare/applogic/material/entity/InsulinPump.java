/*
 * Abstract InsulinPump value with a nullable mark, model and serial. builder hands out an empty
 * Builder whose setters chain and whose build accepts any unset field as null, and toBuilder edits
 * a copy.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import javax.annotation.Nullable;

public abstract class InsulinPump {

    @Nullable
    public abstract Mark mark();

    @Nullable
    public abstract Model model();

    @Nullable
    public abstract String serial();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_InsulinPump.Builder();
    }

    public static abstract class Builder {
        public abstract Builder mark(Mark val);
        public abstract Builder model(Model val);
        public abstract Builder serial(String val);
        public abstract InsulinPump build();
    }
}
