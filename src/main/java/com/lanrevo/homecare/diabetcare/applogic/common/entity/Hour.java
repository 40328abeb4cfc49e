/*
 * Time value built from hours and minutes or from a total in minutes, convertible back to minutes
 * or fractional hours.
 */
package com.lanrevo.homecare.diabetcare.applogic.common.entity;

public abstract class Hour {

    public static Hour create(int hours, int minutes) {
        return new AutoValue_Hour(hours, minutes);
    }

    /**
     * Total minutes are split with integer division and remainder, so 135 gives 2 h 15 min.
     * Negative input keeps Java's truncating signs: -75 gives -1 h -15 min.
     */
    public static Hour create(int timeInMinutes) {
        return new AutoValue_Hour(timeInMinutes / 60, timeInMinutes % 60);
    }

    public abstract int hours();
    public abstract int minutes();

    public int timeInMinutes() {
        return (hours() * 60) + minutes();
    }

    /**
     * For example, 1 h 30 min is 90 minutes, which gives 1.5 hours.
     */
    public float timeInHours() {
        return (float) timeInMinutes() / 60f;
    }

}
