/*
 * Brings system alarms in line with every stored alert in one pass. For each alert in the
 * database, it cancels any alarm keyed by the alert id. It then sets a new one at the alert's date
 * only if the alert has not passed and its alarm flag is on. AlarmBroadcastReceiver handles the
 * firing.
 */
package com.lanrevo.homecare.diabetcare.service;

import android.content.Intent;

import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.receiver.AlarmBroadcastReceiver;

import java.util.List;

import mobility.insign.tools.utils.AlarmUtils;

public class AlarmSchedulerIntentService extends WakeLockIntentService {

    private static final String TAG = AlarmSchedulerIntentService.class.getCanonicalName();

    public AlarmSchedulerIntentService() {
        super(AlarmSchedulerIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An empty list schedules nothing. Alarms of alerts already removed from the database are
        // not touched here, because only listed ids are cancelled.
        List<DbAlert> dbAlerts = DatabaseManager.getInstance().getAlertDao().selectAll();
        for (DbAlert dbAlert : dbAlerts) {
            // Cancel first so that an alert that was moved, has passed or lost its alarm keeps no
            // stale alarm. The pending intent is keyed by the alert id.
            AlarmUtils.cancelAlarm(AlarmSchedulerIntentService.this,
                    AlarmUtils.getPendingIntent(AlarmSchedulerIntentService.this, AlarmBroadcastReceiver.class, dbAlert.getId(), null));
            // Both conditions must hold. A passed alert, or one with its alarm switched off, stays
            // cancelled.
            if (!dbAlert.isPassed() && dbAlert.hasAlarm()) {
                AlarmUtils.setAlarm(AlarmSchedulerIntentService.this, dbAlert.getDate().getTime(),
                        AlarmUtils.getPendingIntent(AlarmSchedulerIntentService.this, AlarmBroadcastReceiver.class, dbAlert.getId(), null));
            }
        }
        // Called after the loop, so the base class's handling runs only once every alarm has been
        // rescheduled.
        super.onHandleIntent(intent);
    }
}
