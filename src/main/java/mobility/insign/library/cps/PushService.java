package mobility.insign.library.cps;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.visuamobile.base.http.RequestState;

import java.io.IOException;
import java.util.Date;

import mobility.insign.library.cps.parser.ResponseParser;
import mobility.insign.library.cps.request.CpsRequest;
import mobility.insign.library.cps.request.SubcribeRequest;
import mobility.insign.library.cps.utils.Constants;
import mobility.insign.library.cps.utils.Prefs;

import org.json.JSONObject;

/**
 * Service that manage the interaction with CPS. We use thanks to this service
 * the same thread given by the system to ask for subscribe to cps
 */
public class PushService extends IntentService {

	/**
	 * Status Definition for the Push
	 * 
	 */
	public enum Status {
		UNKNOWN,
		SUBCRIBED,
		NOT_SUBCRIBED,
	}

	private static final String TAG = PushService.class.getCanonicalName();

	private static final String LAST_REGISTER_TIME = "LAST_REGISTER_TIME";

	// ---------- CONSTANTs BROADCAST Start with the class name ------------
	/** When status has changed and the application wants to be notified */
	public static final String PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED = PushService.class.getName()
			+ "PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED";

	/** When push is not supported */
	public static final String PUSHSERVICE_BROADCAST_ON_NOT_SUPPORTED = PushService.class.getName()
			+ "PUSHSERVICE_BROADCAST_ON_NOT_SUPPORTED";

	/** Don't subcribe because still within the minimum interval */
	public static final String PUSHSERVICE_BROADCAST_NOT_SUBCRIBE_BECAUSE_IN_MINIMUM_INTERVAL = PushService.class.getName()
			+ "PUSHSERVICE_BROADCAST_NOT_SUBCRIBE_BECAUSE_IN_MINIMUM_INTERVAL";

	/** When push service finishes a request with a success */
	public static final String PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS = PushService.class.getName()
			+ "PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS";

	/** When push service finishes a request with a error */
	public static final String PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR = PushService.class.getName()
			+ "PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR";

	private GoogleCloudMessaging gcm;

	private String regid;
	private Parameter parameter;

	private Tags tags;

	private Context context;

	private String webServiceURL;

	/**
	 * Construct a new PushService
	 */
	public PushService() {

		super("PushService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Check device for Play Services APK. If check succeeds, proceed with
		// GCM registration.
		if (Utils.checkPlayServices(this)) {
			
			// Kept in a field so the background task below can reach it.
			this.context = this;
				
			tags = Tags.readTags(this);
			parameter = Parameter.create(this, tags);
			
			webServiceURL = Utils.getWebserviceUrl(this);
			
			regid = Utils.getRegistrationId(this);
		
			// Registration runs only when no ID is stored and the network is up; otherwise this
			// intent sends nothing and broadcasts nothing.
			if (TextUtils.isEmpty(regid) && Utils.isConnected(context)) {
				registerInBackground();
			}
	    } else {
			Log.i(TAG, "No valid Google Play Services APK found.");
		}
	}

	private void registerInBackground() {
		// gcm.register blocks on the network, so it runs in doInBackground.
		try {
			new AsyncTask<Void, Void, String>() {
				@Override
				protected String doInBackground(Void... params) {
					String msg = "";
					try {
						if (gcm == null) {
							gcm = GoogleCloudMessaging.getInstance(context);
						}
						regid = gcm.register(Utils.getSenderId(context));
						msg = "Device registered, registration ID=" + regid;

						// Persist the regID - no need to register again.
					
						status = PushService.Status.UNKNOWN;
						sendRegistrationIdToBackend(regid);
					
						// Stored only when the backend confirmed the subscription, so a failed
						// request is retried by a later intent.
						if (status == PushService.Status.SUBCRIBED) {
							Utils.storeRegistrationId(context, regid);
						}
					} catch (IOException ex) {
						// Nothing is stored here, so the next intent tries to register again.
						msg = "Error :" + ex.getMessage();
					}
					return msg;
				}

				@Override
				protected void onPostExecute(String msg) {
			
					Log.i(TAG ,msg);

				}
			}.execute(null, null, null).get();
		} catch (Exception e) {
			Log.e(TAG, "Registration failed", e);
		}
	}

	
	/**
	 * Send device token to server
	 * @param deviceRegistrationId
	 */
	private void sendRegistrationIdToBackend(String deviceRegistrationId) {
		try {
			
			CpsRequest request = new SubcribeRequest(webServiceURL);
			parameter.setDeviceToken(deviceRegistrationId);
			request.setupWithParameter(parameter);
			
			sendRequest(request);
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

	// ---------------------------------------------------
	// CPS REQUEST MANAGE RESPONSE
	// ---------------------------------------------------
	/**
	 * Send request to webservice.
	 * 
	 * @param request
	 *            The request to be send to webservice
	 * @throws Exception
	 */
	private void sendRequest(CpsRequest request) throws Exception {
		// Throwing here happens before any broadcast, and the caller catches it, so no "updateUi"
		// broadcast is sent.
		if (null == webServiceURL) {
			throw new Exception("the variable webServiceURL is null");
		}

		boolean isPrepared = request.prepare();

		if (Constants.IS_DEBUG_LIB)
			Log.i(TAG, "isPrepared = " + isPrepared);

		Bundle extras = new Bundle();
		extras.putString("method", request.getMethod());

		if (isPrepared) {

			doResquestAndParseResponse(request, extras);

		} else {
			// The request could not be prepared, so it was never sent.
			extras.putBoolean("hasCpsResponded", false);
		}

		// The action is the package name with "updateUi" appended with no separator, for example
		// "com.example.appupdateUi".
		Intent registrationUiIntent = new Intent(this.getPackageName() + "updateUi");
		registrationUiIntent.putExtras(extras);

		sendBroadcast(registrationUiIntent);

	}

	/**
	 * Method that start request and parse response.
	 * 
	 * @param request
	 *            The request object
	 * @param extras
	 *            The bundle extra
	 */
	private void doResquestAndParseResponse(CpsRequest request, Bundle extras) {

		request.start();

		RequestState state = request.getState();

		switch (state) {
		case FINISHED_NORMALY:

			JSONObject response = request.getResponseObject();

			if (Constants.IS_DEBUG_LIB)
				Log.i(TAG, " Response received : " + response);

			// Picks the parser by the request's method name.
			ResponseParser parser = ResponseParser.valueOf(request.getMethod());
			parser.parseResponse(this, response, extras);

			extras.putBoolean("hasCpsResponded", true);

			if (request.getMethod().equalsIgnoreCase("unsubscribe")) {

				// Dropping the stored registration ID makes the next onHandleIntent register
				// again.
				SharedPreferences settings = Prefs.get(this);
				SharedPreferences.Editor editor = settings.edit();
				editor.remove(Constants.DEVICE_REGISTRATION_ID);
				editor.commit();
			}

			if (request.getMethod().equals("subscribe")) {

				SharedPreferences prefs = Prefs.get(this);
				SharedPreferences.Editor editor = prefs.edit();
				// Milliseconds since the epoch.
				editor.putLong(LAST_REGISTER_TIME, (new Date()).getTime());
				editor.commit();
				
				// Set the status of the push to register
				setStatusAndSendBroadcast(Status.SUBCRIBED);

			} else if (request.getMethod().equals("unsubscribe")) {
				SharedPreferences settings = Prefs.get(this);
				SharedPreferences.Editor editor = settings.edit();
				editor.remove(LAST_REGISTER_TIME);
				editor.commit();

				// Set the status of the push to not registered
				setStatusAndSendBroadcast(Status.NOT_SUBCRIBED);
			}
			sendBroadcast(new Intent().setAction(PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_SUCCESS));

			break;
		// Unlike the default branch, this one leaves "hasCpsResponded" unset.
		case FINISHED_BY_ERROR:

			if (Constants.IS_DEBUG_LIB)
				Log.i(TAG, " Error received");
			sendBroadcast(new Intent().setAction(PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR));

			break;
		default:
			extras.putBoolean("hasCpsResponded", false);
			Log.i(TAG, "No Response");

			sendBroadcast(new Intent().setAction(PUSHSERVICE_BROADCAST_ON_REQUEST_FINISH_ERROR));
			break;
		}

	}

	/**
	 * Status is the current status of the push from the client point of view
 	 *
 	 */
	private Status status;
	
	/**
	 * Set the Status of push and send a broadcast
	 * @param status
	 *            The new Status of push for the client
	 */
	private void setStatusAndSendBroadcast(Status status) {
		// The status is kept only in this service instance. The broadcast carries no extras, so
		// receivers cannot read the new status from the intent.
		this.status = status;
		Intent intent = new Intent().setAction(PushService.PUSHSERVICE_BROADCAST_ON_STATUS_CHANGED);
		sendBroadcast(intent);
	}

}
