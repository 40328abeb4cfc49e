/*
 * Abstract value type for one time interval: an identifier, a start Hour, an end Hour and a unit
 * count, each nullable. builder() returns the AutoValue_DebitBase builder, which supplies the
 * concrete immutable class.
 */
package com.lanrevo.homecare.diabetcare.applogic.debitbase.entity;

import com.google.common.base.Preconditions;
import com.lanrevo.homecare.diabetcare.applogic.common.entity.Hour;

import javax.annotation.Nullable;

public abstract class DebitBase {

    public static Builder builder() {
        return new AutoValue_DebitBase.Builder();
    }

    @Nullable
    public abstract Integer identifier();
    @Nullable
    public abstract Hour from();
    @Nullable
    public abstract Hour to();
    @Nullable
    public abstract Float numberOfUnit();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder identifier(Integer identifier);
        public abstract Builder from(Hour from);
        public abstract Builder to(Hour to);
        public abstract Builder numberOfUnit(Float numberOfUnit);
        public abstract DebitBase build();
    }


    /**
     * Divides the unit count by the interval length in hours. For example, if timeInHours gives 2
     * for from and 6 for to and the unit count is 8, the result is 8 / 4 = 2. It throws
     * IllegalArgumentException unless to is later than from. A null hour or unit count throws
     * NullPointerException.
     */
    public Float numberOfUnitPerHour() {
        Preconditions.checkArgument(to().timeInHours() > from().timeInHours(), "'to' must be more than 'from' ");
        float numberOfHours = to().timeInHours() - from().timeInHours();
        return numberOfUnit() / numberOfHours;
    }

}
