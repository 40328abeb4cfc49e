/*
 * Answers alert queries for callers by delegating storage to an injected AlertStorage and adding
 * filtering and ordering on top. The two to-do queries fetch alerts, keep only those of type
 * NORMAL, copy them into a mutable list and sort them by date. Single lookups, saves and deletes
 * pass straight through. The storage reference is the only state.
 */
package com.lanrevo.homecare.diabetcare.applogic.alert.usecase;

import com.google.common.collect.Lists;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.lanrevo.homecare.diabetcare.applogic.alert.entity.Alert;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlertUseCase {
    private final AlertStorage alertStorage;

    @Inject
    public AlertUseCase(AlertStorage alertStorage) {
        this.alertStorage = alertStorage;
    }

    public Alert alert(Integer alertId) {
        return alertStorage.alert(alertId);
    }

    /**
     * Returns every stored alert of type NORMAL, with undated alerts ahead of dated ones in
     * ascending date order.
     */
    public List<Alert> alertsTodo() {
        List<Alert> alerts = alertStorage.alerts();
        // Collections2.filter yields a live Collection view rather than a List, so it is copied
        // into an ArrayList that Collections.sort can reorder in place.
        alerts = Lists.newArrayList(Collections2.filter(alerts, new Predicate<Alert>() {
            @Override
            public boolean apply(Alert input) {
                return input.type() == Alert.Type.NORMAL;
            }
        }));
        Collections.sort(alerts, new Comparator<Alert>() {
            @Override
            public int compare(Alert o1, Alert o2) {
                // compareTrueFirst puts undated alerts first; dated alerts then sort by ascending
                // date, and two undated alerts tie.
                return ComparisonChain.start()
                        .compareTrueFirst(o1 == null || o1.date() == null, o2 == null || o2.date() == null)
                        .compare(o1.date(), o2.date(), Ordering.natural().nullsFirst()).result();
            }
        });
        return alerts;
    }

    /**
     * Returns NORMAL alerts from the given instant up to the end of that same calendar day, sorted
     * by date.
     */
    public List<Alert> alertsToDoOfDay(final Date from) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(from);
        // Only the time fields are moved, in the default time zone, so from = 10:15:30.250 on a
        // day gives to = 23:59:59.000 on that same day.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.HOUR_OF_DAY, 23);

        final Date to = calendar.getTime();
        List<Alert> alerts = alertStorage.alertsFrom(from, to);
        alerts = Lists.newArrayList(Collections2.filter(alerts, new Predicate<Alert>() {
            @Override
            public boolean apply(Alert input) {
                // Keeps only alerts dated at or after from, so the list never holds anything
                // earlier than the requested instant.
                return from.compareTo(input.date()) <= 0;
            }
        }));

        alerts = Lists.newArrayList(Collections2.filter(alerts, new Predicate<Alert>() {
            @Override
            public boolean apply(Alert input) {
                return input.type() == Alert.Type.NORMAL;
            }
        }));
        // Dates here use natural ordering without a null rule, since every alert left after the
        // date filter has been compared against from.
        Collections.sort(alerts, new Comparator<Alert>() {
            @Override
            public int compare(Alert o1, Alert o2) {
                return ComparisonChain.start()
                        .compareTrueFirst(o1 == null || o1.date() == null, o2 == null || o2.date() == null)
                        .compare(o1.date(), o2.date()).result();
            }
        });

        return alerts;
    }

    public Alert save(Alert alert) {
        return alertStorage.save(alert);
    }

    /**
     * The boolean result from storage is dropped, so callers cannot tell whether anything was
     * removed.
     */
    public void delete(Alert alert) {
        alertStorage.delete(alert);
    }
}
