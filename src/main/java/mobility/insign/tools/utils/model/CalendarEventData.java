/*
 * Abstract calendar event whose subclasses supply the title, id, start and end times and all-day
 * flag. The comment defaults to null, the calendar id to 1 and the time zone to the device
 * default's display name, and the id has a setter so it can be assigned after construction.
 */
package mobility.insign.tools.utils.model;

import java.util.TimeZone;

public abstract class CalendarEventData {

    public abstract String getTitle();

    public String getComment() {
        return null;
    }

    public abstract long getEventId();

    public abstract void setEventId(long id);

    public abstract long getStartAt();

    public abstract long getEndAt();

    public abstract boolean isAllDay();

    public int getCalendarID() {
        return 1;
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getDisplayName();
    }
}
