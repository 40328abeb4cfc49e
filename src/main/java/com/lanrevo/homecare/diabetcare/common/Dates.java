/*
 * Derives day and week bounds from a calendar given by DateUtil.defaultCalendar: startOfDay zeroes
 * the clock fields, and the other methods step from there by days or milliseconds. The week
 * methods build on the day methods, and currentMonday applies them to Debugger.currentDate.
 */
package com.lanrevo.homecare.diabetcare.common;

import com.zentetor.debugger.DateUtil;
import com.zentetor.debugger.Debugger;

import java.util.Calendar;
import java.util.Date;

/**
 * Day and week bounds in UTC, the time zone in which Converts.dayTimeOf counts days. Weeks run
 * from Monday to Sunday.
 */
public class Dates {

    public static Date currentMonday() {
        return beginingOfWeekWith(Debugger.currentDate());
    }

    public static Date dateByShiftingDay(Date date, int days) {
        Calendar calendar = DateUtil.defaultCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date beginingOfWeekWith(Date date) {
        Calendar calendar = startOfDay(date);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Monday gives (2 + 5) % 7 = 0,
        // Wednesday gives 2 and Sunday gives 6, so Sunday belongs to the week before it.
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return calendar.getTime();
    }

    public static Date endingOfWeekWith(Date date) {
        return endingOfDayWith(dateByShiftingDay(beginingOfWeekWith(date), 6));
    }

    public static Date beginingOfDayWith(Date date) {
        return startOfDay(date).getTime();
    }

    public static Date endingOfDayWith(Date date) {
        Calendar calendar = startOfDay(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // One millisecond before the next day's start, so an inclusive range check leaves out the
        // next midnight.
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = DateUtil.defaultCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
