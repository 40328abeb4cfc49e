/*
 * Sends a push message broadcast the way GCM delivers one and checks that it ends as a
 * notification. The app's receiver starts CPSIntentService; the test runs that service itself and
 * then reads the posted notification from NotificationManager's shadow.
 */
package com.lanrevo.homecare.diabetcare.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobility.insign.library.cps.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CPSIntentServiceTest {

    @Test
    public void gcmMessageBecomesANotificationWithItsIdAndText() {
        Application app = RuntimeEnvironment.getApplication();
        // The RECEIVE action and the package category let the app's receiver match; the JSON gives
        // the message's id and text.
        Intent gcmMessage = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName())
                .putExtra(Constants.MESSAGE, "{\"id\":\"42\",\"content\":\"Pensez à mesurer votre glycémie.\"}");

        app.sendBroadcast(gcmMessage);
        // Idling delivers the broadcast to the receiver, which starts the service.
        shadowOf(Looper.getMainLooper()).idle();
        // The host's part: run the service the receiver started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CPSIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(CPSIntentService.class, started).create().handleIntent();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the id from the JSON, with "42" read as the number 42.
        Notification notification = shadowOf(manager).getNotification(42);
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Pensez à mesurer votre glycémie.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
