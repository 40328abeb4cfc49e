package com.lanrevo.homecare.diabetcare.common;

import android.text.format.DateUtils;

import java.util.Date;

public class Converts {

    /**
     * Integer division turns a Date into whole days since the epoch, dropping the time of day.
     * dateOf reverses it to midnight UTC of that day.
     */
    public static long dayTimeOf(Date date) {
        return date.getTime() / DateUtils.DAY_IN_MILLIS;
    }

    public static Date dateOf(long dayTime) {
        return new Date(dayTime * DateUtils.DAY_IN_MILLIS);
    }
}
