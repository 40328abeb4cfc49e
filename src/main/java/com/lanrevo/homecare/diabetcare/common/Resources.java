/*
 * Looks up app resources by name at runtime, returning an empty string or null instead of failing
 * when the name is null or unknown.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class Resources {

    /**
     * getIdentifier returns 0 for a name not among this package's string resources, so an unknown
     * name gives "". A null name skips the lookup and ends the same way.
     */
    public static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        int resId;
        if (aString == null) {
            resId = 0;
        } else {
            resId = context.getResources().getIdentifier(aString, "string", packageName);
        }

        if (resId == 0) {
            return "";
        } else {
            return context.getString(resId);
        }
    }

    /**
     * Works like the string lookup but for drawables, and returns null on a miss, so callers must
     * check for null.
     */
    public  static Drawable getDrawableResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        int resId;
        if (aString == null) {
            resId = 0;
        } else {
            resId = context.getResources().getIdentifier(aString, "drawable", packageName);
        }

        if (resId == 0) {
            return null;
        } else {
            return context.getResources().getDrawable(resId);
        }
    }
}
