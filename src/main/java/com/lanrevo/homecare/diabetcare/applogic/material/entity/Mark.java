/*
 * Id-and-name value created by of. Neither property is @Nullable, so AutoValue rejects a null for
 * either.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Mark {
    public abstract Integer id();

    public abstract String name();

    public static Mark of(Integer id, String name) {
        return new AutoValue_Mark(id, name);
    }
}
