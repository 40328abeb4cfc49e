/*
 * Wraps an Event as an AutoParcel value so it can travel in a Parcel. of copies the identifier,
 * title and checked flag out of an Event, and event builds a new Event from the same three values.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.os.Parcelable;

import auto.parcel.AutoParcel;

import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;

@AutoParcel
public abstract class ParcelableEvent implements Parcelable {

    public static ParcelableEvent of(Event event) {
        return new AutoParcel_ParcelableEvent(
                event.identifier(),
                event.title(),
                event.isChecked()
        );
    }

    public Event event(){
        return Event.of(
                identifier(),
                title(),
                isChecked()
        );
    }

    abstract Integer identifier();
    abstract String title();
    abstract boolean isChecked();

}
