/*
 * Holds one immutable event category, made of an integer identifier, a title and a list of events,
 * that can be passed through an Android Parcel. The constructor rejects a null identifier, title
 * or list, so equals, hashCode and toString use the fields directly. The list is kept as the
 * caller passed it, so later changes to that list show through events(). writeToParcel and the
 * private Parcel constructor must keep the same order: identifier, title, then the list.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ParcelableEventCategory extends ParcelableEventCategory {

    /**
     * Android looks up this static CREATOR to rebuild categories from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<AutoParcel_ParcelableEventCategory> CREATOR = new Parcelable.Creator<AutoParcel_ParcelableEventCategory>() {
        @Override
        public AutoParcel_ParcelableEventCategory createFromParcel(Parcel in) {
            return new AutoParcel_ParcelableEventCategory(in);
        }

        @Override
        public AutoParcel_ParcelableEventCategory[] newArray(int size) {
            return new AutoParcel_ParcelableEventCategory[size];
        }
    };
    /**
     * Loader handed to readValue, which needs it to rebuild the events stored inside the list.
     */
    private static final ClassLoader CL = AutoParcel_ParcelableEventCategory.class.getClassLoader();

    private final Integer identifier;
    private final String title;
    private final List<ParcelableEvent> events;

    AutoParcel_ParcelableEventCategory(
            final Integer identifier,
            final String title,
            final List<ParcelableEvent> events) {
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (events == null) {
            throw new NullPointerException("Null events");
        }
        // Only the list reference is null-checked; its elements are not checked.
        this.events = events;
    }

    @Override
    protected Integer identifier() {
        return identifier;
    }

    @Override
    protected String title() {
        return title;
    }

    @Override
    protected List<ParcelableEvent> events() {
        return events;
    }

    @Override
    public String toString() {
        return "ParcelableEventCategory{"
                + "identifier=" + identifier + ", "
                + "title=" + title + ", "
                + "events=" + events
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality covers any ParcelableEventCategory and compares the lists with List.equals, so
        // two categories with the same events in the same order are equal.
        if (o instanceof ParcelableEventCategory) {
            ParcelableEventCategory that = (ParcelableEventCategory) o;
            return this.identifier.equals(that.identifier())
                    && this.title.equals(that.title())
                    && this.events.equals(that.events());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same 1000003 multiply-then-XOR scheme as equals' fields; the list hash depends on each
        // event's hashCode and on their order.
        int h = 1;
        h *= 1000003;
        h ^= identifier.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(identifier());
        dest.writeValue(title());
        // writeValue writes the whole list, writing each element with its own type tag, so every
        // event must be a type Parcel can write.
        dest.writeValue(events());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The cast to List<ParcelableEvent> cannot be checked at run time, which is why the unchecked
     * warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private AutoParcel_ParcelableEventCategory(Parcel in) {
        this(
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (List<ParcelableEvent>) in.readValue(CL));
    }

}
