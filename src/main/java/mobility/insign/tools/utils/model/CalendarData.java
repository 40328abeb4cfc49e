/*
 * Abstract description of a calendar: subclasses supply the name, account name and color, while
 * the display name falls back to the name and the time zone to the device default's display name.
 */
package mobility.insign.tools.utils.model;

import android.support.annotation.NonNull;

import java.util.TimeZone;

public abstract class CalendarData {

    @NonNull
    public abstract String getName();

    public String getDisplayName() {
        return getName();
    }

    @NonNull
    public abstract String getAccountName();

    public abstract int getColor();

    public String getTimeZone() {
        return TimeZone.getDefault().getDisplayName();
    }
}
