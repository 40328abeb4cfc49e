/*
 * Persists the acceptance flag as a boolean in a private SharedPreferences file, scoped as a
 * singleton. isAccept and accept route through the package-private getBoolean and putBoolean
 * helpers, which reopen the same preferences file on each call.
 */
package com.lanrevo.homecare.diabetcare.applogic.cgu;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultCGUStorage implements CGUStorage{

    private final static String IS_ACCEPT = "IS_ACCEPT";
    /**
     * The file name is the class's canonical name with PREFS appended, so moving or renaming the
     * class makes reads hit a different file.
     */
    private final static String PREFS = DefaultCGUStorage.class.getCanonicalName() + "PREFS";

    private final Context context;

    @Inject
    public DefaultCGUStorage(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAccept() {
        return getBoolean(IS_ACCEPT);
    }

    @Override
    public void accept(boolean isAccept) {
        putBoolean(IS_ACCEPT, isAccept);
    }

    void putBoolean(String key, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is persisted before accept returns.
        editor.commit();
    }
    boolean getBoolean(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Defaults to false, so the flag reads as not accepted until accept(true) has run.
        return sharedPref.getBoolean(key, false);
    }
}
