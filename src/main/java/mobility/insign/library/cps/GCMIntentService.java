package mobility.insign.library.cps;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import mobility.insign.library.cps.utils.Constants;

/**
 * Handles the GCM intents started by GCMBroadcastReceiver: a message goes to onMessage with the
 * text of its "message" extra, a send error to onError, deleted messages to onDelete. The wake
 * lock taken by the receiver is released afterwards. Your push service should extend this class.
 */
public abstract class GCMIntentService extends IntentService {

	public GCMIntentService() {
		super("GCMIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		String messageType = GoogleCloudMessaging.getInstance(this).getMessageType(intent);

		if (extras != null && !extras.isEmpty()) {
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
				onError(this, intent);
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
				onDelete(this, intent);
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				onMessage(this, extras.getString(Constants.MESSAGE));
			}
		}
		WakefulBroadcastReceiver.completeWakefulIntent(intent);
	}

	protected abstract void onMessage(Context context, String message);

	protected abstract void onError(Context context, Intent intent);

	protected abstract void onDelete(Context context, Intent intent);
}
