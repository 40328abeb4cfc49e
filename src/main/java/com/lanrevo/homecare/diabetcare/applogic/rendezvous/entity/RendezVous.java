/*
 * Abstract appointment value type, built only through builder(), which returns the builder of
 * AutoValue_RendezVous. Fields marked Nullable may be absent. The type and the agenda-sync flag
 * must be set, or build throws IllegalStateException.
 */
package com.lanrevo.homecare.diabetcare.applogic.rendezvous.entity;

import java.util.Date;

import javax.annotation.Nullable;

public abstract class RendezVous {

    public enum Type {
        RDV_DIABETO,
        RDV_HOMECARE,
        RDV_BILAN_ANNUEL,
        AUTRES_RDV
    }

    @Nullable
    public abstract Integer id();
    @Nullable
    public abstract String name();
    @Nullable
    public abstract Long eventId();
    @Nullable
    public abstract Date rdvDate();
    @Nullable
    public abstract String comments();
    /**
     * Never null on a built instance, because build refuses to run without it.
     */
    public abstract Type type();
    public abstract Boolean isAgendaSync();
    @Nullable
    public abstract Integer firstAlertIdentifier();
    @Nullable
    public abstract Integer secondAlertIdentifier();

    /**
     * Returns a builder pre-filled with this instance's values, used to make a modified copy.
     */
    public abstract Builder toBuilder();

    /**
     * Every call returns a new, empty builder.
     */
    public static Builder builder() {
        return new AutoValue_RendezVous.Builder();
    }

    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder name(String name);
        public abstract Builder eventId(Long eventId);
        public abstract Builder rdvDate(Date rdvDate);
        public abstract Builder comments(String comments);
        public abstract Builder type(Type type);
        public abstract Builder isAgendaSync(Boolean isAgendaSync);
        public abstract Builder firstAlertIdentifier(Integer firstAlertIdentifier);
        public abstract Builder secondAlertIdentifier(Integer secondAlertIdentifier);
        public abstract RendezVous build();
    }
}
