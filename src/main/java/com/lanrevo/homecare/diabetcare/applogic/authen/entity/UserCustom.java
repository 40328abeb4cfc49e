/*
 * Abstract value type with a required identifier and optional names and avatar path, created
 * through its nested Builder.
 */
package com.lanrevo.homecare.diabetcare.applogic.authen.entity;

import javax.annotation.Nullable;

public abstract class UserCustom {

    /**
     * Returns an empty builder. Only identifier must be set before build succeeds.
     */
    public static Builder builder() {
        return new AutoValue_UserCustom.Builder();
    }

    public abstract String identifier();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    @Nullable
    public abstract String avatarFilePath();

    public static abstract class Builder {

        public abstract Builder identifier(String identifier);

        public abstract Builder firstName(String firstName);

        public abstract Builder lastName(String lastName);

        public abstract Builder avatarFilePath(String avatarFilePath);

        public abstract UserCustom build();
    }

}
