/*
 * Holds one immutable event, made of an integer identifier, a title and a checked flag, that can
 * be passed through an Android Parcel. The constructor rejects a null identifier or title, so
 * equals, hashCode and toString use those fields without null checks. writeToParcel writes
 * identifier, title and checked in that order, and the private Parcel constructor reads them back
 * in the same order, so the two must change together.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_ParcelableEvent extends ParcelableEvent {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_ParcelableEvent> CREATOR = new Parcelable.Creator<AutoParcel_ParcelableEvent>() {
        @Override
        public AutoParcel_ParcelableEvent createFromParcel(Parcel in) {
            return new AutoParcel_ParcelableEvent(in);
        }

        @Override
        public AutoParcel_ParcelableEvent[] newArray(int size) {
            return new AutoParcel_ParcelableEvent[size];
        }
    };
    /**
     * readValue uses this loader to resolve any class it has to instantiate while reading.
     */
    private static final ClassLoader CL = AutoParcel_ParcelableEvent.class.getClassLoader();

    private final Integer identifier;
    private final String title;
    private final boolean isChecked;

    AutoParcel_ParcelableEvent(
            Integer identifier,
            String title,
            boolean isChecked) {
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.isChecked = isChecked;
    }

    @Override
    Integer identifier() {
        return identifier;
    }

    @Override
    String title() {
        return title;
    }

    @Override
    boolean isChecked() {
        return isChecked;
    }

    @Override
    public String toString() {
        return "ParcelableEvent{"
                + "identifier=" + identifier + ", "
                + "title=" + title + ", "
                + "isChecked=" + isChecked
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ParcelableEvent is compared through its accessors, not only this class, so another
        // subclass holding equal values counts as equal.
        if (o instanceof ParcelableEvent) {
            ParcelableEvent that = (ParcelableEvent) o;
            return this.identifier.equals(that.identifier())
                    && this.title.equals(that.title())
                    && this.isChecked == that.isChecked();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash; the flag
        // adds 1231 or 1237, the values Boolean.hashCode uses, and equal objects hash alike
        // because equals uses the same fields.
        int h = 1;
        h *= 1000003;
        h ^= identifier.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= isChecked ? 1231 : 1237;
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each value, so readValue can restore it without
        // being told the type.
        dest.writeValue(identifier());
        dest.writeValue(title());
        dest.writeValue(isChecked());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private AutoParcel_ParcelableEvent(Parcel in) {
        // Values are read in write order; the Boolean read last is unboxed into the boolean
        // parameter.
        this(
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (Boolean) in.readValue(CL));
    }

}
