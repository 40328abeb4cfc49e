package mobility.insign.library.cps.parser;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import mobility.insign.library.cps.utils.Constants;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the JSON-RPC reply of each request method into the extras of the status broadcast. The
 * constants are named after the methods so that valueOf(request.getMethod()) picks the parser.
 */
public enum ResponseParser {

	subscribe,
	unsubscribe,
	history {
		/**
		 * The result holds the notifications sent to the device.
		 */
		@Override
		protected void parseResult(JSONObject result, Bundle extras) {
			JSONArray notifications = result.optJSONArray(Constants.NOTIFICATIONS);
			ArrayList<Bundle> list = new ArrayList<Bundle>();
			for (int index = 0; notifications != null && index < notifications.length(); index++) {
				JSONObject notification = notifications.optJSONObject(index);
				if (notification == null) {
					continue;
				}
				Bundle bundle = new Bundle();
				bundle.putString(Constants.NOTIFICATIONS_ID, notification.optString(Constants.NOTIFICATIONS_ID));
				bundle.putString(Constants.NOTIFICATIONS_MESSAGE, notification.optString(Constants.NOTIFICATIONS_MESSAGE));
				bundle.putString(Constants.NOTIFICATIONS_BADGE, notification.optString(Constants.NOTIFICATIONS_BADGE));
				bundle.putString(Constants.NOTIFICATIONS_SOUND, notification.optString(Constants.NOTIFICATIONS_SOUND));
				bundle.putLong(Constants.NOTIFICATIONS_TIME, notification.optLong(Constants.NOTIFICATIONS_TIME));
				list.add(bundle);
			}
			extras.putParcelableArrayList(Constants.NOTIFICATIONS, list);
		}
	};

	/**
	 * A reply with an "error" object sets GOT_ERROR_MESSAGE_FROM_CPS with its code and message;
	 * otherwise the "result" is read by the method's parser.
	 */
	public void parseResponse(Context context, JSONObject response, Bundle extras) {
		if (response == null) {
			return;
		}
		JSONObject error = response.optJSONObject(Constants.ERROR);
		extras.putBoolean(Constants.GOT_ERROR_MESSAGE_FROM_CPS, error != null);
		if (error != null) {
			extras.putInt(Constants.CODE, error.optInt(Constants.CODE));
			extras.putString(Constants.MESSAGE, error.optString(Constants.MESSAGE));
			return;
		}
		JSONObject result = response.optJSONObject(Constants.RESULT);
		if (result != null) {
			parseResult(result, extras);
		}
	}

	/**
	 * subscribe and unsubscribe need nothing from the result.
	 */
	protected void parseResult(JSONObject result, Bundle extras) {
	}
}
