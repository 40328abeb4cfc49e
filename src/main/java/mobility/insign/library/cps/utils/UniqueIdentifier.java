package mobility.insign.library.cps.utils;

import android.content.Context;

import java.util.UUID;

/**
 * Identifier of this installation: made once at random and kept in the library preferences.
 */
public final class UniqueIdentifier {

	private static final String UNIQUE_ID = "uniqueIdentifier";

	public static synchronized String id(Context context) {
		String id = Prefs.get(context).getString(UNIQUE_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			Prefs.get(context).edit().putString(UNIQUE_ID, id).commit();
		}
		return id;
	}
}
