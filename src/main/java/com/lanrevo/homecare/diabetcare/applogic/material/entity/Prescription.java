/*
 * Abstract Prescription value with two required boolean flags, a nullable end date and two
 * nullable alerts. builder starts an empty Builder, and build throws IllegalStateException unless
 * both isNestleHomeCare and addedInCalendarDevice were set. The copy toBuilder returns already has
 * both flags set.
 */
package com.lanrevo.homecare.diabetcare.applogic.material.entity;

import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class Prescription {

    public abstract boolean isNestleHomeCare();

    @Nullable
    public abstract Date endDate();

    public abstract boolean addedInCalendarDevice();

    @Nullable
    public abstract Alert alert1();

    @Nullable
    public abstract Alert alert2();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_Prescription.Builder();
    }

    public static abstract class Builder {
        public abstract Builder isNestleHomeCare(boolean val);
        public abstract Builder endDate(Date val);
        public abstract Builder addedInCalendarDevice(boolean val);
        public abstract Builder alert1(Alert val);
        public abstract Builder alert2(Alert val);
        public abstract Prescription build();
    }
}
