/*
 * Builds the "history" call to device_history.json. It copies only the "first" and "limit" entries
 * of the caller's map into the request params. A null map or a missing entry adds nothing.
 */
package mobility.insign.library.cps.request;

import java.util.Map;

import mobility.insign.library.cps.utils.Constants;

public class HistoryRequest extends CpsRequest {

	public HistoryRequest(String url, Map<String, String> params) {
		super(Constants.HISTORY, url);
		setApplicationParameters(params);
	}

	private void setApplicationParameters(Map<String, String> params) {

		if (params != null) {
			// The same constant is both the lookup key in the input map and the JSON param key,
			// and the values stay strings.
			setFirst(params.get(Constants.HISTORY_FIRST));
			setLimit(params.get(Constants.HISTORY_LIMIT));
		}

	}

	private void setFirst(String first) {
		if (first != null) {
			jsonParams.put(Constants.HISTORY_FIRST, first);
		}
	}

	private void setLimit(String limit) {
		if (limit != null) {
			jsonParams.put(Constants.HISTORY_LIMIT, limit);
		}
	}

	@Override
	protected String suffixUrl() {
		return "vspush/api/device_history.json";
	}

}
