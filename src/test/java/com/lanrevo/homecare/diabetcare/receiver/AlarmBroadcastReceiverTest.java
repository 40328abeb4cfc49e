/*
 * Follows one reminder from storage to the screen. An alert saved straight into the database with
 * an alarm is scheduled by the AlarmSchedulerIntentService that NHCApplication.launchAlarm starts;
 * the test then fires the scheduled PendingIntent itself. The receivers must then post a
 * notification and show a dialog over the foreground screen, both with the alert's title.
 */
package com.lanrevo.homecare.diabetcare.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanrevo.homecare.diabetcare.NHCApplication;
import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.TestApp;
import com.lanrevo.homecare.diabetcare.applogic.database.DatabaseManager;
import com.lanrevo.homecare.diabetcare.applogic.database.model.alert.DbAlert;
import com.lanrevo.homecare.diabetcare.service.AlarmSchedulerIntentService;
import com.lanrevo.homecare.diabetcare.ui.home.AddTimelineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

/** A reminder saved with its alarm, scheduled as the app does after a save, then fired. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {

    @Test
    public void savedAlertWithAlarmIsScheduledAndFiredShowsNotificationAndDialog() throws Exception {
        // A logged-in user with an open database is needed before the alert DAO is used.
        TestApp.loginNewUser();
        Application app = RuntimeEnvironment.getApplication();
        // Any screen in the foreground shows fired alerts. Android hands the screen's receiver the
        // screen itself; Robolectric hands it a base context, which gets the screen's theme here.
        AddTimelineActivity screen = Robolectric.setupActivity(AddTimelineActivity.class);
        screen.getBaseContext().setTheme(R.style.AppTheme);

        DbAlert alert = new DbAlert("Changer le cathéter");
        // One hour ahead, so the alert lies in the future and gets an alarm.
        alert.setDate(new Date(System.currentTimeMillis() + 3600000L));
        alert.setHasAlarm(true);
        // Inserted through the DAO and not through the use case, so launchAlarm is called here as
        // the app does after a save.
        DatabaseManager.getInstance().getAlertDao().insert(alert);
        NHCApplication.launchAlarm();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmSchedulerIntentService.class.getName(), started.getComponent().getClassName());
        // The started intent is passed on, so the service receives what launchAlarm put into it.
        Robolectric.buildIntentService(AlarmSchedulerIntentService.class, started).create().handleIntent();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm must go off exactly at the alert's date, in milliseconds.
        assertEquals(alert.getDate().getTime(), alarm.getTriggerAtMs());

        // Sending the PendingIntent does what AlarmManager would do at that time; idling the main
        // looper delivers the broadcast to the receivers.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Changer le cathéter", shadowOf(notifications.get(0)).getContentText().toString());
        // The dialog's standard message view holds the alert's title.
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Changer le cathéter", message.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
