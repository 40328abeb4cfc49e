/*
 * Opens the app-private SharedPreferences file named by Constants.PREF_NAME, looked up on each
 * call.
 */
package mobility.insign.library.cps.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
	public static SharedPreferences get(Context context) {
		return context.getSharedPreferences(Constants.PREF_NAME,
				Context.MODE_PRIVATE);
	}
}
