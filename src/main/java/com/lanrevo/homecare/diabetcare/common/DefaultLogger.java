/*
 * Forwards debug and error messages to android.util.Log with the tag passed in.
 */
package com.lanrevo.homecare.diabetcare.common;

import android.util.Log;

public class DefaultLogger implements Logger {

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }

}
