/*
 * Abstract value type for a user sport entry: when it was updated, its duration as an Hour, and
 * the sport's identifier. builder() supplies the concrete Builder, whose build() requires every
 * field except identifier.
 */
package com.lanrevo.homecare.diabetcare.applogic.sport.entity;

import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class UserSport {
    /**
     * May be null; DefaultSportStorage.save inserts a new row when it is.
     */
    @Nullable
    public abstract Integer identifier();

    public abstract Date updatedAt();

    public abstract Hour hour();

    public abstract Integer sportIdentifier();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_UserSport.Builder();
    }

    public static abstract class Builder {
        public abstract Builder identifier(Integer identifier);

        public abstract Builder updatedAt(Date updatedAt);

        public abstract Builder hour(Hour hour);

        public abstract Builder sportIdentifier(Integer sportIdentifier);

        public abstract UserSport build();
    }
}
