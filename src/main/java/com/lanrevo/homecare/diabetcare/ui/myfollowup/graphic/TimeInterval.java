/*
 * The span the graphic shows: a day, a week or a month.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.graphic;

public enum TimeInterval {
    DAY, WEEK, MONTH
}
