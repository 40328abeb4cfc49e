/*
 * Abstract value type for an alert. builder() hands out the AutoValue_Alert builder, which is the
 * only way shown to create one. Properties are read through accessors only, and identifier, text
 * and date may be null.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert.entity;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * build() throws IllegalStateException unless title, hasAlarm and type are set. The identifier
 * stays null until the alert is stored.
 */
public abstract class Alert {

    /**
     * DbAlert stores this type by ordinal, so reordering these constants changes the meaning of
     * rows already stored.
     */
    public enum Type {
        NORMAL,
        DEMO_EXPIRATION
    }

    @Nullable
    public abstract Integer identifier();

    public abstract String title();

    @Nullable
    public abstract String text();

    @Nullable
    public abstract Date date();

    public abstract boolean hasAlarm();

    public abstract Type type();

    public static Builder builder() {
        return new AutoValue_Alert.Builder();
    }

    public static abstract class Builder {
        public abstract Builder identifier(Integer identifier);

        public abstract Builder title(String title);

        public abstract Builder text(String text);

        public abstract Builder date(Date date);

        public abstract Builder hasAlarm(boolean hasAlarm);

        public abstract Builder type(Type type);

        public abstract Alert build();
    }
}
