/*
 * Shows push payloads from the GCM base service as notifications. onMessage parses the message as
 * JSON and reads the string fields id and content. It then posts a notification whose text is the
 * content and which opens MainActivity when tapped. If the payload is not JSON or lacks either
 * key, only its stack trace is printed. The error and delete callbacks do nothing.
 */
package com.lanrevo.homecare.diabetcare.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lanrevo.homecare.diabetcare.R;
import com.lanrevo.homecare.diabetcare.ui.main.MainActivity;

import mobility.insign.library.cps.GCMIntentService;
import mobility.insign.tools.utils.NotificationUtils;
import mobility.insign.tools.utils.model.NotificationData;

import org.json.JSONException;
import org.json.JSONObject;

public class CPSIntentService extends GCMIntentService {

    /**
     * JSON key whose value becomes the notification id, so messages sharing it replace one
     * another.
     */
    private static final String MESSAGE_ID = "id";

    /**
     * JSON key whose value is shown as the notification text.
     */
    private static final String MESSAGE_CONTENT = "content";

    @Override
    protected void onMessage(final Context context, String message) {
        // A null message is ignored silently.
        if (message != null) {
            try {
                // JSONObject.getString throws JSONException when a key is absent, so a message
                // missing id or content posts nothing and falls to the catch below.
                JSONObject jsonObject = new JSONObject(message);
                final String messageId = jsonObject.getString(MESSAGE_ID);
                final String messageContent = jsonObject.getString(MESSAGE_CONTENT);

                // Unlike AlarmBroadcastReceiver, this uses the launcher icon, sets no big style or
                // color, and opens MainActivity with MainActivity as the parent stack.
                Notification notification = NotificationUtils.buildNotification(context, new NotificationData() {
                    @Override
                    public int getSmallIcon() {
                        return R.mipmap.ic_launcher;
                    }

                    @NonNull
                    @Override
                    public CharSequence getContentTitle() {
                        return CPSIntentService.this.getString(R.string.app_name);
                    }

                    @NonNull
                    @Override
                    public CharSequence getContentText() {
                        return messageContent;
                    }

                    @NonNull
                    @Override
                    public Intent getResultIntent() {
                        return new Intent(context, MainActivity.class);
                    }

                    @Override
                    public Class<?> getParentStackClass() {
                        return MainActivity.class;
                    }
                });
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // When id is a decimal integer it becomes the notification id; otherwise the hash
                // of the id string is used. Messages with the same id replace each other.
                int notificationId;
                try {
                    notificationId = Integer.valueOf(messageId).hashCode();
                } catch (NumberFormatException e) {
                    notificationId = messageId.hashCode();
                }
                notificationManager.notify(notificationId, notification);
            } catch (JSONException e) {
                // Parse failures are only printed; the message is dropped with no retry and no
                // notification.
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors reported by the base service are ignored.
     */
    @Override
    protected void onError(Context context, Intent intent) {

    }

    /**
     * Delete callbacks from the base service are ignored.
     */
    @Override
    protected void onDelete(Context context, Intent intent) {

    }
}
