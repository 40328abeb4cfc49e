package mobility.insign.library.cps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 *  GCMBroadcastReceiver handles device messages on behalf of the current activity.
 *  Your gcm receiver should extend this class.
 */
abstract public class GCMBroadcastReceiver extends WakefulBroadcastReceiver {

	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify the component given by the subclass to handle the intent.
        ComponentName comp = getComponentName(context);
        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, (intent.setComponent(comp)));
        // Marks the broadcast as handled; this only matters when it was sent as ordered. The wake
        // lock taken above is not released here and stays held until completeWakefulIntent is
        // called for this intent.
        setResultCode(Activity.RESULT_OK);
    }
	
	
	/**
	 * Method that better specifies where the GCMBroadcastreceiver should send push 
	 * @param context The context of the application
	 * @return The component that should receive the message
	 */
	abstract protected ComponentName getComponentName(Context context);
	
	
}
