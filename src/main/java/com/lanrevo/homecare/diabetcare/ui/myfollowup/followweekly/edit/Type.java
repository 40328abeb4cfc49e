/*
 * Enum values carried as an intent extra; missing means FOLLOW_UP.
 */
package com.lanrevo.homecare.diabetcare.ui.myfollowup.followweekly.edit;

public enum Type {

    FOLLOW_UP,
    TIME_LINE_GLYCEMIA,
    TIME_LINE_BOLUS,
    TIME_LINE_EVENT
}
