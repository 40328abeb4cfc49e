/*
 * Lets the app's current date be overridden for debugging. When enable is true, currentDate
 * returns the chosen day combined with the real time of day, both taken in UTC; otherwise it
 * returns the real time. The chosen day defaults to the real today on first use and is stored
 * truncated to UTC midnight.
 */
package com.zentetor.debugger;

import java.util.Calendar;
import java.util.Date;

public class Debugger {

    public static int databaseVersion;

    public static String databaseName;

    public static boolean enable;

    static Date sTodayDate;

    static Date getTodayDate() {

        if (sTodayDate == null) {
            setTodayDate(new Date());
        }

        return sTodayDate;
    }

    public static void setTodayDate(Date date) {

        Calendar calendar = DateUtil.defaultCalendar();
        calendar.setTime(date);
        // reset the time
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        sTodayDate = calendar.getTime();
    }

    public static Date currentDate() {
        Date date = new Date();

        if (enable) {
            Calendar currentCalendar = DateUtil.defaultCalendar();
            currentCalendar.setTime(date);

            Calendar calendar = DateUtil.defaultCalendar();
            calendar.setTime(getTodayDate());
            // Example: with a chosen day of 5 March and a real time of 14:30:12.250 UTC, the
            // result is 5 March at 14:30:12.250 UTC.
            calendar.set(Calendar.HOUR_OF_DAY, currentCalendar.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, currentCalendar.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, currentCalendar.get(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, currentCalendar.get(Calendar.MILLISECOND));

            date = calendar.getTime();
        }

        return date;
    }

}
