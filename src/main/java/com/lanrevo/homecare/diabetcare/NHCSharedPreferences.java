/*
 * Persists a set of app-wide values in one private SharedPreferences file: the current user's id
 * and email, a username-memorised flag, demo first-time state and demo dates, a pinned today date,
 * a data-fetched flag with its fetch time, and an openings counter. Every public accessor is
 * static and looks up that file through the application context on each call, so this class caches
 * nothing. Setters log the value and write one key, or two for the demo dates. Getters read the
 * key with a fixed default and log the result. Dates are kept as epoch milliseconds, and a stored
 * 0 reads back as no date.
 */
package com.lanrevo.homecare.diabetcare;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrevo.homecare.diabetcare.common.Logger;

import java.util.Date;

public class NHCSharedPreferences {
    /**
     * File and key names are built from this class's canonical name, so renaming or moving the
     * class changes them, and values saved under the old names are no longer found.
     */
    private static final String PREFERENCES = NHCSharedPreferences.class.getCanonicalName() + ".PREFS";
    private static final String KEY_CURRENT_USER_ID = PREFERENCES + ".KEY.CURRENT_USER_ID";
    private static final String KEY_CURRENT_USER_EMAIL = PREFERENCES + ".KEY.CURRENT_USER_EMAIL";
    private static final String KEY_IS_USERNAME_MEMORISED = PREFERENCES + ".KEY.IS_USERNAME_MEMORISED";
    private static final String KEY_IS_DEMO_FIRST_TIME = PREFERENCES + ".KEY.IS_DEMO_FIRST_TIME";
    private static final String KEY_DEMO_START_DATE = PREFERENCES + ".KEY.DEMO_START_DATE";
    private static final String KEY_DEMO_END_DATE = PREFERENCES + ".KEY.DEMO_END_DATE";
    private static final String KEY_TODAY_DATE = PREFERENCES + ".KEY.TODAY_DATE";
    private static final String KEY_IS_DATA_FETCHED = PREFERENCES + ".KEY.IS_DATA_FETCHED";
    private static final String KEY_FETCH_DATE = PREFERENCES + ".KEY.FETCH_DATE";
    private static final String KEY_OPENINGS_NUMBER =PREFERENCES + ".KEY.OPENING_NUMBER";

    /**
     * Relies on NHCApplication.getContext() returning a context, since the result is used with no
     * null check.
     */
    private static SharedPreferences getPreferences() {
        Context context = NHCApplication.getContext();
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setDataFetched(boolean isFetched){
        logger().d(PREFERENCES, "Save " + isFetched + " for " + KEY_IS_DATA_FETCHED);
        // commit writes to disk synchronously before returning, and its success flag is ignored
        // here.
        getPreferences().edit().putBoolean(KEY_IS_DATA_FETCHED, isFetched).commit();

    }
    /**
     * Reads the stored count, defaulting to 0, and writes it back incremented: with 3 stored, the
     * pre-increment ++ makes 4 the written value.
     */
    public static void setOpeningsNumber(){
        int number = getPreferences().getInt(KEY_OPENINGS_NUMBER,0);
        logger().d(PREFERENCES, "Save " + number + " for " + KEY_OPENINGS_NUMBER);
        // apply updates the in-memory value at once and writes to disk in the background, unlike
        // the commit calls in the other setters.
        getPreferences().edit().putInt(KEY_OPENINGS_NUMBER,++number).apply();

    }

    public static int getOpeningsNumber(){
        int number = getPreferences().getInt(KEY_OPENINGS_NUMBER,0);
        logger().d(PREFERENCES, "Retrieve " + number + " for " + KEY_OPENINGS_NUMBER);
        return number;

    }
    public static boolean isDataFetched(){
        // Defaults to true, so before any setDataFetched call the data counts as already fetched.
        boolean isDataFetched = getPreferences().getBoolean(KEY_IS_DATA_FETCHED, true);
        logger().d(PREFERENCES, "Retrieve " + isDataFetched + " for " + KEY_IS_DATA_FETCHED);
        return isDataFetched;

    }
    public static void setDateFetch(long date){
        logger().d(PREFERENCES, "Save " + date + " for " + KEY_FETCH_DATE);
        getPreferences().edit().putLong(KEY_FETCH_DATE, date).commit();

    }
    public static long getDateFetch(){
        // 0 means no fetch time has been saved yet.
        long date = getPreferences().getLong(KEY_FETCH_DATE, 0);
        logger().d(PREFERENCES, "Retrieve " + date + " for " + KEY_FETCH_DATE);
        return date;

    }

    public static void setCurrentUserId(int userId) {
        logger().d(PREFERENCES, "Save " + userId + " for " + KEY_CURRENT_USER_ID);
        getPreferences().edit().putInt(KEY_CURRENT_USER_ID, userId).commit();
    }

    public static int getCurrentUserId() {
        // -1 signals that no user id has been stored.
        int userId = getPreferences().getInt(KEY_CURRENT_USER_ID, -1);
        logger().d(PREFERENCES, "Retrieve " + userId + " for " + KEY_CURRENT_USER_ID);
        return userId;
    }

    public static void setCurrentUserEmail(String userEmail) {
        logger().d(PREFERENCES, "Save " + userEmail + " for " + KEY_CURRENT_USER_EMAIL);
        getPreferences().edit().putString(KEY_CURRENT_USER_EMAIL, userEmail).commit();
    }

    public static String getCurrentUserEmail() {
        // Returns null when no email has been stored.
        String userEmail = getPreferences().getString(KEY_CURRENT_USER_EMAIL, null);
        logger().d(PREFERENCES, "Retrieve " + userEmail + " for " + KEY_CURRENT_USER_EMAIL);
        return userEmail;
    }

    public static void setUsernameMemorised(boolean usernameMemorised) {
        logger().d(PREFERENCES, "Save " + usernameMemorised + " for " + KEY_IS_USERNAME_MEMORISED);
        getPreferences().edit().putBoolean(KEY_IS_USERNAME_MEMORISED, usernameMemorised).commit();
    }

    public static boolean isUsernameMemorised() {
        // Defaults to true until setUsernameMemorised(false) is saved.
        boolean isUsernameMemorised = getPreferences().getBoolean(KEY_IS_USERNAME_MEMORISED, true);
        logger().d(PREFERENCES, "Retrieve " + isUsernameMemorised + " for " + KEY_IS_USERNAME_MEMORISED);
        return isUsernameMemorised;
    }

    public static void setDemoFirstTime(boolean isDemoFirstTime) {
        logger().d(PREFERENCES, "Save " + isDemoFirstTime + " for " + KEY_IS_DEMO_FIRST_TIME);
        getPreferences().edit().putBoolean(KEY_IS_DEMO_FIRST_TIME, isDemoFirstTime).commit();
    }

    public static boolean isDemoFirstTime() {
        // Reads as true until setDemoFirstTime(false) has been saved.
        boolean isDemoFirstTime = getPreferences().getBoolean(KEY_IS_DEMO_FIRST_TIME, true);
        logger().d(PREFERENCES, "Retrieve " + isDemoFirstTime + " for " + KEY_IS_DEMO_FIRST_TIME);
        return isDemoFirstTime;
    }

    public static void setTodayDate(Date todayDate) {
        logger().d(PREFERENCES, "Save " + todayDate + " for " + KEY_TODAY_DATE);
        // A null date is stored as 0, which getTodayDate turns back into null.
        getPreferences().edit().putLong(KEY_TODAY_DATE, todayDate == null ? 0 : todayDate.getTime()).commit();
    }

    public static Date getTodayDate() {
        long timestamp = getPreferences().getLong(KEY_TODAY_DATE, 0);
        Date startDate;
        // A zero timestamp is read as no date, so a date exactly at the epoch would also come back
        // as null; only non-null results are logged.
        if (timestamp == 0) {
            startDate = null;
        } else {
            startDate = new Date(timestamp);
            logger().d(PREFERENCES, "Retrieve " + startDate + " for " + KEY_TODAY_DATE);
        }
        return startDate;
    }

    public static void setDemoDates(Date startDate, Date endDate) {
        logger().d(PREFERENCES, "Save " + startDate + " & " + endDate + " for " + KEY_DEMO_START_DATE + " & " + KEY_DEMO_END_DATE);
        // Both dates are dereferenced, so neither may be null; both keys go through one editor and
        // one commit, so they are written together.
        getPreferences().edit().putLong(KEY_DEMO_START_DATE, startDate.getTime()).putLong(KEY_DEMO_END_DATE, endDate.getTime()).commit();
    }

    public static Date getDemoStartDate() {
        long timestamp = getPreferences().getLong(KEY_DEMO_START_DATE, 0);
        Date startDate;
        if (timestamp == 0) {
            startDate = null;
        } else {
            startDate = new Date(timestamp);
            logger().d(PREFERENCES, "Retrieve " + startDate + " for " + KEY_DEMO_START_DATE);
        }
        return startDate;
    }

    public static Date getDemoEndDate() {
        long timestamp = getPreferences().getLong(KEY_DEMO_END_DATE, 0);
        Date endDate;
        if (timestamp == 0) {
            endDate = null;
        } else {
            endDate = new Date(timestamp);
            logger().d(PREFERENCES, "Retrieve " + endDate + " for " + KEY_DEMO_END_DATE);
        }
        return endDate;
    }

    /**
     * Fetches the logger from the application component on each call instead of holding it in a
     * field.
     */
    private static Logger logger() {
        return NHCApplication.appComponent().logger();
    }
}
