/*
 * Turns a fired alarm into a user notification. onAlarmReceive gets an integer id and looks it up
 * as an alert in the database. If the alert exists, it posts a notification built from the alert's
 * title and then broadcasts ACTION_ALERT with the id for in-app listeners.
 * AlarmSchedulerIntentService passes the alert id when it builds the pending intent aimed at this
 * receiver.
 */
package com.lanrevo.homecare.diabetcare.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.ui.splash.SplashActivity;

import mobility.insign.tools.utils.NotificationUtils;
import mobility.insign.tools.utils.model.NotificationData;
import mobility.insign.tools.utils.receiver.OnAlarmReceiver;

public class AlarmBroadcastReceiver extends OnAlarmReceiver {

    public static final String ACTION_ALERT = "OnAlarmReceiver.action";

    public static final String EXTRA_ALERT_ID = "OnAlarmReceiver.extra.alert_id";

    @Override
    protected void onAlarmReceive(Context context, int id) {
        // A null result means the alert was deleted after its alarm was armed; in that case
        // nothing is posted and nothing is broadcast.
        DbAlert dbAlert = DatabaseManager.getInstance().getAlertDao().select(id);
        if (dbAlert != null) {
            Notification notification = NotificationUtils.buildNotification(context, buildNotification(context, dbAlert));
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Integer.hashCode returns the value itself, so the notification id equals the alert
            // id. A repeat firing for the same alert replaces its earlier notification instead of
            // adding another.
            int notificationId = Integer.valueOf(id).hashCode();
            notificationManager.notify(notificationId, notification);

            // Lets any registered in-app receiver react to the alert. It is sent only when the
            // alert still exists.
            Intent intent = new Intent(ACTION_ALERT);
            intent.putExtra(EXTRA_ALERT_ID, id);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Adapts the alert to the NotificationData callbacks read by NotificationUtils. The app name
     * is the title, and the alert title is both the text and the expanded big text. A tap opens
     * SplashActivity, and the notification is tinted with the primary color.
     */
    private NotificationData buildNotification(final Context context, final DbAlert dbAlert) {
        return new NotificationData() {

            @Override
            public int getSmallIcon() {
                return R.mipmap.ic_notif;
            }

            @NonNull
            @Override
            public CharSequence getContentTitle() {
                return context.getString(R.string.app_name);
            }

            @NonNull
            @Override
            public CharSequence getContentText() {
                return dbAlert.getTitle();
            }

            @NonNull
            @Override
            public Intent getResultIntent() {
                return new Intent(context, SplashActivity.class);
            }

            @Override
            public Class<?> getParentStackClass() {
                return SplashActivity.class;
            }

            @Override
            public NotificationCompat.Style getBigStyle() {
                return new NotificationCompat.BigTextStyle().bigText(dbAlert.getTitle());
            }

            @Override
            public int getColor() {
                return context.getResources().getColor(R.color.colorPrimary);
            }
        };
    }
}
