/*
 * Id-and-name value created by of. Neither property is @Nullable, so AutoValue rejects a null id
 * or name.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Model {
    public abstract Integer id();

    public abstract String name();

    public static Model of(Integer id, String name) {
        return new AutoValue_Model(id, name);
    }
}
