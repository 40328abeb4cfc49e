/*
 * Converts lists of EventCategory to and from AutoParcel values so they can be passed through a
 * Parcel. serialize maps each category through of, which also turns each of the category's events
 * into a ParcelableEvent. deserialize maps each entry back through eventCategory, which rebuilds
 * the category from its identifier and title and then refills its events. Both directions copy
 * Guava's lazily transformed views into ArrayLists, so each element is converted once, at the
 * moment the list is copied.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

import android.os.Parcelable;

import auto.parcel.AutoParcel;
import autovalue.shaded.com.google.common.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.EventCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

@AutoParcel
public abstract class ParcelableEventCategory implements Parcelable {

    public static ArrayList<ParcelableEventCategory> serialize(List<EventCategory> eventCategories){
        Collection<ParcelableEventCategory> parcelableEventCategories = Collections2.transform(eventCategories, new Function<EventCategory, ParcelableEventCategory>() {
            @Nullable
            @Override
            public ParcelableEventCategory apply(EventCategory input) {
                return ParcelableEventCategory.of(input);
            }
        });
        // Collections2.transform only returns a view; newArrayList forces each element through of
        // exactly once and produces the ArrayList that the return type requires.
        return Lists.newArrayList(parcelableEventCategories);
    }

    public static List<EventCategory> deserialize(List<ParcelableEventCategory> parcelableEventCategories){
        Collection<EventCategory> eventCategories = Collections2.transform(parcelableEventCategories, new Function<ParcelableEventCategory, EventCategory>() {
            @Nullable
            @Override
            public EventCategory apply(@Nullable ParcelableEventCategory input) {
                // Entries must be non-null; a null element in the list makes this call throw a
                // NullPointerException.
                return input.eventCategory();
            }
        });
        return Lists.newArrayList(eventCategories);
    }

    /**
     * The nested events are converted eagerly here as well, so the parcelled value keeps its own
     * list and no lazy view of the source category.
     */
    private static ParcelableEventCategory of(EventCategory eventCategory){
        return new AutoParcel_ParcelableEventCategory(
            eventCategory.identifier(),
            eventCategory.title(),
            Lists.newArrayList(Collections2.transform(eventCategory.events(), new Function<Event, ParcelableEvent>() {
                @Nullable
                @Override
                public ParcelableEvent apply(Event input) {
                    return ParcelableEvent.of(input);
                }
            }))
        );
    }

    private EventCategory eventCategory(){
        EventCategory eventCategory = EventCategory.of(
            identifier(),
            title()
        );
        // EventCategory.of receives no events, so the converted events are added to the list that
        // events() returns, and that list must accept additions.
        eventCategory.events().addAll(Collections2.transform(events(), new Function<ParcelableEvent, Event>() {
            @Nullable
            @Override
            public Event apply(@Nullable ParcelableEvent input) {
                return input.event();
            }
        }));
        return eventCategory;
    }

    protected abstract Integer identifier();
    protected abstract String title();
    protected abstract List<ParcelableEvent> events();

}
