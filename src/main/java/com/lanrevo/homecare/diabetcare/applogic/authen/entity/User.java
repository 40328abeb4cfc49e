/*
 * Abstract value type for an account, exposing read-only accessors and a nested abstract Builder.
 * The only concrete implementation shown is AutoValue_User, which builder() creates.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.entity;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class User {

    public static final String DEMO_IDENTIFIER = "DEMO";

    /**
     * Returns a fresh, empty builder. Calling build without setting every non-date property throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    public abstract int id();

    public abstract String email();

    public abstract String password();

    public abstract String identifier();

    public abstract String firstName();

    public abstract String lastName();

    public abstract boolean isActivated();

    /**
     * The two dates are the only optional values, so a built User can have neither, one or both
     * set.
     */
    @Nullable
    public abstract Date startDate();

    @Nullable
    public abstract Date endDate();

    public static abstract class Builder {

        public abstract Builder id(int id);

        public abstract Builder email(String email);

        public abstract Builder password(String password);

        public abstract Builder identifier(String identifier);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder isActivated(boolean isActivated);

        public abstract Builder startDate(Date startDate);

        public abstract Builder endDate(Date endDate);

        public abstract User build();
    }

}
