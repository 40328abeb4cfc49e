/*
 * Sends method "unsubscribe" to the prefix plus device_unsubscribe.json; any params come only from
 * setupWithParameter.
 */
package mobility.insign.library.cps.request;

import mobility.insign.library.cps.utils.Constants;

public class UnsubcribeRequest extends CpsRequest {

	public UnsubcribeRequest(String url) {
		super(Constants.UNSUBSCRIBE, url);
	}

	@Override
	protected String suffixUrl() {
		return "vspush/api/device_unsubscribe.json";
	}
}
