/*
 * Sends method "subscribe" to the prefix plus device_subscribe.json; params come only from
 * setupWithParameter.
 */
package mobility.insign.library.cps.request;

import mobility.insign.library.cps.utils.Constants;

public class SubcribeRequest extends CpsRequest {

	public SubcribeRequest(String url) {
		super(Constants.SUBSCRIBE, url);
	}

	@Override
	protected String suffixUrl() {
		return "vspush/api/device_subscribe.json";
	}
}
