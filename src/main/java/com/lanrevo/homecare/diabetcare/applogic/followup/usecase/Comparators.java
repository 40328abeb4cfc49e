/*
 * Supplies a Comparator that orders Event objects by their title() values through
 * ComparisonChains.alphabet; FollowUpUseCase uses it to sort event lists in place.
 */
package com.lanrevo.homecare.diabetcare.applogic.followup.usecase;

import com.lanrevo.homecare.diabetcare.applogic.common.ComparisonChains;
import com.lanrevo.homecare.diabetcare.applogic.followup.entity.Event;

import java.util.Comparator;

public class Comparators {
    public static Comparator<Event> eventAlphabet() {
        return new Comparator<Event>() {
            @Override
            public int compare(Event eventLeft, Event eventRight) {
                return ComparisonChains.alphabet(eventLeft.title(), eventRight.title()).result();
            }
        };
    }
}
