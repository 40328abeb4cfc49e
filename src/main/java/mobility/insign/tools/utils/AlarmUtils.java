package mobility.insign.tools.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import mobility.insign.tools.utils.receiver.OnAlarmReceiver;

/**
 * Class which provide generic methods to handle {@link android.app.AlarmManager}.
 *
 */
public abstract class AlarmUtils {

    /**
     * Cancels the alarm based on a pending intent.
     */
    public static void cancelAlarm(@NonNull Context context, @NonNull PendingIntent pi) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pi);
        // Also invalidates the PendingIntent itself, so it can no longer be sent; getPendingIntent
        // then builds a new one.
        pi.cancel();
    }

    /**
     * Sets an alarm based on a pending intent.
     * You have to specify the time in milliseconds at which the alarm has to be triggered.
     */
    public static void setAlarm(@NonNull Context context, long triggerAtMillis, @NonNull PendingIntent pendingIntent){
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // triggerAtMillis is wall-clock epoch time and the alarm wakes the device. From KitKat on,
        // set() may deliver late because alarms are batched.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }

    /**
     * Generates a pending intent able to trigger the alarm. You have to specify the class and int ID
     * for the specific generated alarm.
     */
    public static PendingIntent getPendingIntent(@NonNull Context context, @NonNull Class<? extends OnAlarmReceiver> clazz,
                                                 int id, @Nullable Bundle bundle)
    {
        Intent intent = new Intent(context, clazz);
        if(bundle != null)
        {
            // The id is written into the caller's bundle, which is changed in place.
            bundle.putInt("OnAlarmReceiver.extra_id", id);
            intent.putExtras(bundle);
        }
        else intent.putExtra("OnAlarmReceiver.extra_id", id);
        // Intent equality ignores extras, so the request code (the id) is what keeps alarms apart.
        // Reusing an id replaces the extras of the existing PendingIntent instead of adding a
        // second alarm.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
