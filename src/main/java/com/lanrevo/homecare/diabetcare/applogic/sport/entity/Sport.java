/*
 * Abstract value type for a sport with an integer identifier and a name; builder() returns the
 * concrete Builder, whose build() requires both.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

public abstract class Sport {
    public abstract Integer identifier();

    public abstract String name();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Sport.Builder();
    }

    public static abstract class Builder {
        public abstract Builder identifier(Integer identifier);

        public abstract Builder name(String name);

        public abstract Sport build();
    }
}
