/*
 * Wraps the Android calendar provider to create and delete local calendars and to insert, update
 * and delete events and reminders. Calendar rows are written through buildCalUri, which tags the
 * call with the account name and type and marks the caller as a sync adapter. Before Jelly Bean a
 * matching local account is first created through AccountManager. Event methods work on
 * CalendarContract.Events by row ID, so update and delete need an ID such as the one
 * addEventToCalendar stores.
 */
package mobility.insign.tools.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import mobility.insign.tools.utils.model.CalendarData;
import mobility.insign.tools.utils.model.CalendarEventData;

/**
 * Helper class to manage {@link android.provider.CalendarContract}
 *
 */
public abstract class CalendarUtils {

    static final String TAG = CalendarUtils.class.getCanonicalName();
    /**
     * True below API 16; it selects the account type and whether an account is created before a
     * calendar is inserted.
     */
    static final boolean BEFORE_JELLYBEAN = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    public static final String CONTENT_AUTHORITY = "com.android.calendar";
    public static final int DEFAULT_CAL_ID = 1;

    static String getAccountType(Context context){
        // Before Jelly Bean the package name is joined with no separator, so package "a.b" gives
        // "a.blocalcalendar.account".
        return  (BEFORE_JELLYBEAN) ? context.getPackageName() + "localcalendar.account" : CalendarContract.ACCOUNT_TYPE_LOCAL;
    }

    /**
     * Add a new local calendar
     * @param context
     * @param calData
     * @return Uri of the new calendar
     */
    public static Uri addLocalCalendar(Context context, CalendarData calData){
        // The explicit account must exist before the calendar row for it is inserted.
        if (BEFORE_JELLYBEAN) {
            if(addAccount(context, calData.getAccountName())){
                Log.d(TAG, "Account was added!");
                try {
                    // Waits two seconds only when a new account was added; an interrupt is logged
                    // and the insert goes ahead.
                    Thread.sleep(2000);
                    Log.d(TAG, "after wait...");
                } catch (InterruptedException e) {
                    Log.e(TAG, "InterruptedException", e);
                }
            }
            else {
                // Also reached when the account already exists, and the calendar insert still
                // runs.
                Log.e(TAG, "There was a problem when trying to add the account!");
            }
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, calData.getAccountName());
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, getAccountType(context));
        values.put(CalendarContract.Calendars.NAME, calData.getName());
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calData.getDisplayName());
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, calData.getColor() );
        // Owner access level and SYNC_EVENTS 1 make the new calendar fully editable and shown with
        // its events.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, calData.getAccountName());
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, calData.getTimeZone());
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);

        // The provider accepts calendar inserts only from sync adapters, hence the sync-adapter
        // URI.
        return context.getContentResolver().insert(buildCalUri(context, calData.getAccountName()), values);
    }

    private static boolean addAccount(Context context, String accountName){
        boolean added = false;
        Log.d(TAG, "Adding account...");
        Account account = new Account(accountName, getAccountType(context));
        AccountManager am = AccountManager.get(context);
        // addAccountExplicitly returns false when the account cannot be added, including when it
        // already exists; sync is then left unchanged.
        if (am.addAccountExplicitly(account, null, null)) {
            // Turns off automatic sync and marks the account not syncable for the calendar
            // authority, so the local data is not synced anywhere.
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, false);
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 0);
            added = true;
        }
        return added;
    }

    /**
     * Delete the Calendar
     * @param context
     * @param id
     * @param accountName
     * @return <b>true</b> if exactly one calendar was deleted
     */
    public static boolean deleteCalendar(Context context, long id, String accountName){
        // Negative IDs are rejected; zero is passed through to the provider.
        if (id<0){
            throw new IllegalArgumentException();
        }
        Uri calUri = ContentUris.withAppendedId(buildCalUri(context, accountName), id);

        // Zero rows or more than one row both count as failure.
        if (context.getContentResolver().delete(calUri, null, null) != 1){
            return false;
        }

        return true;
    }

    /**
     * Return an Intent for inserting an event into the calendar
     * @param fullDay Is the event full day?
     * @param calendarId
     * @param title
     * @param startDate
     * @param endDate
     * @return Intent
     */
    public static Intent addEventCalendarIntent(boolean fullDay, String calendarId, String title, long startDate, long endDate)
    {
        // Only builds an intent for the calendar UI and writes nothing; the dates are epoch
        // milliseconds, and the calendar ID is sent as a String.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra("calendar_id", calendarId)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DTSTART, startDate)
                .putExtra(CalendarContract.Events.DTEND, endDate)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, fullDay);
        return intent;
    }

    /**
     * Add an event to a calendar
     * @param ctx
     * @param eventData
     * @return ID of the event added to the calendar
     */
    public static long addEventToCalendar(Context ctx, CalendarEventData eventData) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, eventData.getStartAt());
        values.put(CalendarContract.Events.DTEND, eventData.getEndAt());
        values.put(CalendarContract.Events.ALL_DAY, eventData.isAllDay());
        values.put(CalendarContract.Events.TITLE, eventData.getTitle());
        // A null comment is left out, so the new event gets no description.
        if (eventData.getComment() != null) values.put(CalendarContract.Events.DESCRIPTION, eventData.getComment());
        values.put(CalendarContract.Events.CALENDAR_ID, eventData.getCalendarID());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, eventData.getTimeZone());

        Uri uri = ctx.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // The provider returns the new row's URI, and its last path segment is the event ID, which
        // is stored back into eventData and returned.
        eventData.setEventId(Long.parseLong(uri.getLastPathSegment()));
        return Long.parseLong(uri.getLastPathSegment());
    }

    /**
     * Update Event data of calendar
     * @param ctx
     * @param eventData
     * @return number of updated rows
     */
    public static int updateEventToCalendar(Context ctx, CalendarEventData eventData) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, eventData.getStartAt());
        values.put(CalendarContract.Events.DTEND, eventData.getEndAt());
        values.put(CalendarContract.Events.ALL_DAY, eventData.isAllDay());
        values.put(CalendarContract.Events.TITLE, eventData.getTitle());
        // With a null comment DESCRIPTION is not in the values, so the stored description stays
        // unchanged.
        if (eventData.getComment() != null) values.put(CalendarContract.Events.DESCRIPTION, eventData.getComment());
        values.put(CalendarContract.Events.CALENDAR_ID, eventData.getCalendarID());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, eventData.getTimeZone());

        // eventData must already hold the row ID, for example from addEventToCalendar; an unknown
        // ID updates 0 rows.
        Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventData.getEventId());
        int rows = ctx.getContentResolver().update(updateUri, values, null, null);
        return rows;
    }

    /**
     * Delete Event in calendar
     * @param ctx
     * @param eventData
     * @return number of deleted rows
     */
    public static int deleteEventToCalendar(Context ctx, CalendarEventData eventData){
        // Returns 0 when no event has that ID.
        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventData.getEventId());
        int rows = ctx.getContentResolver().delete(deleteUri, null, null);
        return rows;
    }

    /**
     * Add reminder to Event
     * @param ctx
     * @param eventID
     * @param minutes
     * @return reminderURI
     */
    public static Uri addEventReminder(Context ctx, long eventID, int minutes){
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, eventID);
        // METHOD_ALERT gives an on-device alert; minutes counts back from the event start, so 15
        // fires a quarter of an hour before.
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        values.put(CalendarContract.Reminders.MINUTES, minutes);
        return ctx.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
    }

    private static Uri buildCalUri(Context context, String accountName) {
        // CALLER_IS_SYNCADAPTER with the account name and type lets the provider accept writes to
        // calendar rows for that account.
        return CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, getAccountType(context))
                .appendQueryParameter(android.provider.CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .build();
    }

    /**
     * Get calendar id by name
     * @param ctx
     * @param calendarName
     * @return ID of calendar, or -1 if none matches
     */
    public static long getCalendarId(Context ctx, String calendarName){
        final String[] projection = {
                (CalendarContract.Calendars._ID)};

        final String[] selArgs = {calendarName};

        // Matches on NAME, not the display name; with no sort order, which of several matches
        // comes first is not defined.
        Cursor cur = ctx.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection,
                CalendarContract.Calendars.NAME+" = ?", selArgs, null);

        try {
            if (cur.moveToFirst()){

                return cur.getLong(0);

            } else {

                return -1;

            }
        } finally {
            // The finally block closes the cursor on both the found and not-found paths.
            cur.close();
        }
    }
}
