package mobility.insign.library.cps;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mobility.insign.library.cps.utils.Constants;
import mobility.insign.library.cps.utils.Prefs;

/**
 * Checks and settings shared by the push services. The webservice URL and the GCM sender id are
 * settings read from the system properties below; both are null when not set.
 */
public class Utils {

	/** System property holding the push webservice URL, e.g. http://127.0.0.1:8080/ */
	public static final String WEBSERVICE_URL_PROPERTY = "cps.webservice.url";

	/** System property holding the GCM sender id */
	public static final String SENDER_ID_PROPERTY = "cps.sender.id";

	private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

	/**
	 * True when the Google Play Services APK is installed on the device.
	 */
	public static boolean checkPlayServices(Context context) {
		try {
			context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * True when a network connection is up.
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * The webservice URL, ending with "/" so the request suffixes can be appended.
	 */
	public static String getWebserviceUrl(Context context) {
		String url = System.getProperty(WEBSERVICE_URL_PROPERTY);
		if (url == null || url.endsWith("/")) {
			return url;
		}
		return url + "/";
	}

	public static String getSenderId(Context context) {
		return System.getProperty(SENDER_ID_PROPERTY);
	}

	/**
	 * The stored registration id, or "" when the device is not registered.
	 */
	public static String getRegistrationId(Context context) {
		return Prefs.get(context).getString(Constants.DEVICE_REGISTRATION_ID, "");
	}

	public static void storeRegistrationId(Context context, String regId) {
		SharedPreferences.Editor editor = Prefs.get(context).edit();
		editor.putString(Constants.DEVICE_REGISTRATION_ID, regId);
		editor.commit();
	}
}
