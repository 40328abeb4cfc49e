/*
 * Abstract description of one notification. Subclasses must supply the small icon, title, text,
 * the intent to open and a parent-stack class, and may override optional getters. Most optional
 * getters return null to mean unset. The rest return fixed defaults: default priority, private
 * visibility, auto-cancel on, and the current time shown as the timestamp. The nested
 * NotificationAction describes one action button by icon, title and pending intent.
 */
package mobility.insign.tools.utils.model;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

public abstract class NotificationData {

    @DrawableRes
    public abstract int getSmallIcon();

    @NonNull
    public abstract CharSequence getContentTitle();

    @NonNull
    public abstract CharSequence getContentText();

    @NonNull
    public abstract Intent getResultIntent();

    public abstract Class<?> getParentStackClass();


    // =============== Optional ===============

    public int getPriority() {
        return NotificationCompat.PRIORITY_DEFAULT;
    }

    public boolean isAutoCancel() {
        return true;
    }

    public Bitmap getLargeIcon() {
        return null;
    }

    public CharSequence getContentInfo() {
        return null;
    }

    /**
     * Evaluated on each call, so the timestamp is the time this getter is read, not when the
     * object was created.
     */
    public long getWhen() {
        return System.currentTimeMillis();
    }

    public boolean isShowWhen() {
        return true;
    }

    public String getCategory() {
        return null;
    }

    public int getVisibility() {
        return NotificationCompat.VISIBILITY_PRIVATE;
    }

    /**
     * Falls back to the content text, so the ticker follows getContentText unless this getter is
     * overridden too.
     */
    public CharSequence getTicker() {
        return getContentText();
    }

    public CharSequence getSubText() {
        return null;
    }

    public boolean isAlertOnlyOnce() {
        return false;
    }

    public boolean isOngoing() {
        return false;
    }

    public long[] getVibratePattern() {
        return null;
    }

    public Uri getSoundUri() {
        return null;
    }

    public PendingIntent getDeleteIntent() {
        return null;
    }

    public PendingIntent getFullScreenIntent() {
        return null;
    }

    public NotificationCompat.Extender getExtender() {
        return null;
    }

    public NotificationCompat.Style getBigStyle() {
        return null;
    }

    public NotificationAction[] getActionButtons() {
        return null;
    }

    public Notification getPublicVersion() {
        return null;
    }

    /**
     * The default is Integer.MIN_VALUE rather than a color constant, so it differs from getColor's
     * Color.TRANSPARENT default.
     */
    public int getSmallIconBackgroundColor() {
        return Integer.MIN_VALUE;
    }

    public int getColor() {
        return Color.TRANSPARENT;
    }


    /**
     * Declared as an inner, non-static class, so each action instance needs an enclosing
     * NotificationData instance to be created.
     */
    public abstract class NotificationAction {
        @DrawableRes
        public abstract int getActionIcon();

        @NonNull
        public abstract CharSequence getActionTitle();

        @NonNull
        public abstract PendingIntent getActionIntent();
    }

}
