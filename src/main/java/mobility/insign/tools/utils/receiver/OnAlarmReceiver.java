/*
 * Broadcast receiver base that takes an integer alarm id from the received intent's extras and
 * passes it, with the context, to the subclass's onAlarmReceive.
 */
package mobility.insign.tools.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class OnAlarmReceiver extends BroadcastReceiver {

    /**
     * Key under which the alarm id must be put in the intent extras for onReceive to find it.
     */
    public static final String EXTRA_ID = "OnAlarmReceiver.extra_id";


    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extras exist but lack this key, Bundle.getInt yields 0, so 0 reaches
        // onAlarmReceive.
        int id = intent.getExtras().getInt(OnAlarmReceiver.EXTRA_ID);
        onAlarmReceive(context, id);
    }

    /**
     * @param alarmId the id specified when setting the alarm
     */
    protected abstract void onAlarmReceive(Context context, int alarmId);
}
