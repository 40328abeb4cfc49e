/*
 * Shared string keys and values for the CPS library: preference names, JSON-RPC envelope fields,
 * CPS method names and notification field names. CpsRequest.prepare uses METHOD, JSONRPC, PARAMS
 * and REQUEST_ID for its envelope. The request subclasses use SUBSCRIBE, UNSUBSCRIBE and HISTORY
 * as method names, and HistoryRequest uses HISTORY_FIRST and HISTORY_LIMIT.
 */
package mobility.insign.library.cps.utils;

public class Constants {

	/**
	 * This field and the two below are not final, so they can be reassigned at runtime.
	 */
	public static boolean              IS_DEBUG_LIB                = true;

	/**
	 * Prefs.get reads this on every call, so reassigning it changes which preferences file later
	 * calls open.
	 */
	public static String               PREF_NAME                   = "com.visuamobile.cpPrefs";
	public static String               DEVICE_REGISTRATION_ID      = "deviceRegistrationId";

	/**
	 * Sent as the Content-Type header of every prepared CpsRequest.
	 */
	public static final String         APPLICATION_JSON            = "application/json";
	public static final String         CODE                        = "code";
	public static final String         CONTENT_TYPE                = "Content-Type";
	public static final String         DATA                        = "data";
	public static final String         ERROR                       = "error";
	public static final String         PARAMS                      = "params";
	/**
	 * Shares the value "id" with NOTIFICATIONS_ID, so the two keys cannot be told apart inside one
	 * JSON object.
	 */
	public static final String         REQUEST_ID                  = "id";
	public static final String         RESULT                      = "result";
	public static final String         TZID                        = "tzid";

	/**
	 * These are written into the "method" field of the envelope; HISTORY_LIMIT and HISTORY_FIRST
	 * name the history params.
	 */
	public static final String         SUBSCRIBE                   = "subscribe";
	public static final String         UNSUBSCRIBE                 = "unsubscribe";
	public static final String         HISTORY                     = "history";
	public static final String         LAST                        = "last";
	public static final String         HISTORY_LIMIT               = "limit";
	public static final String         HISTORY_FIRST               = "first";
	
	/**
	 * These key names, together with PARAMS and REQUEST_ID, form the envelope that
	 * CpsRequest.prepare builds.
	 */
	public static final String         METHOD                      = "method";
	public static final String         JSONRPC                     = "jsonrpc";
	public static final String         AUTH_TOKEN_TYPE             = "ah";

	/**
	 * PLATFORM is a value rather than a key; the lines below are key names.
	 */
	public static final String         PLATFORM                    = "android";
	public static final String         APP_ID                      = "appid";
	public static final String         APP_VERS                    = "appvers";

	public static final String         CPS_VERS                    = "cpsvers";
	public static final String         LOCALE                      = "locale";
	public static final String         OS_PLATFROM                 = "osplatform";
	public static final String         OS_VERS                     = "osvers";
	/**
	 * A value, not a key name, unlike its neighbours.
	 */
	public static final String         VERSION                     = "1.1";

	public static final String         PNS                         = "pns";

	public static final String         DEVICE                      = "device";
	public static final String         DEVICE_MODEL                = "device_model";
	public static final String         TAGS                        = "tags";
	public static final String         NOTIFICATIONS               = "notifications";
	public static final String         ID_IN_REQUEST               = "idInRequest";
	public static final String         NOTIFICATIONS_ID            = "id";

	/**
	 * Shares the value "message" with MESSAGE below.
	 */
	public static final String         NOTIFICATIONS_MESSAGE       = "message";
	public static final String         NOTIFICATIONS_BADGE         = "badge";
	public static final String         NOTIFICATIONS_SOUND         = "sound";
	public static final String         NOTIFICATIONS_TIME          = "timestamp";
	public static final String         MESSAGE                     = "message";
	/**
	 * These two are plain key names with no JSON protocol meaning shown here.
	 */
	public static final String         HAS_CPS_RESPONDED           = "hasCpsResponded";
	public static final String         GOT_ERROR_MESSAGE_FROM_CPS  = "gotErrorFromCps";

	/**
	 * A suffix string, not a complete key.
	 */
	public static final String         INTENT_UPDATE_UI_SUFFIX     = "updateUi";

}
