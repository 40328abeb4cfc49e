/*
 * Supplies the UTC time zone and new Calendars set to it, so the debugger's day arithmetic does
 * not depend on the device time zone.
 */
package com.zentetor.debugger;

import java.util.Calendar;
import java.util.TimeZone;

public class DateUtil {
    public static TimeZone defaultTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Calendar defaultCalendar() {
        return Calendar.getInstance(defaultTimeZone());
    }
}
