package mobility.insign.tools.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import mobility.insign.tools.utils.model.NotificationData;

public abstract class NotificationUtils {

	/**
	 * Build a {@link Notification} with {@link mobility.insign.tools.utils.model.NotificationData} data
     */
	public static Notification buildNotification(Context context, NotificationData notificationData) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon( notificationData.getSmallIcon() )
						.setColor(notificationData.getColor())
						.setContentTitle(notificationData.getContentTitle())
                        .setContentText(notificationData.getContentText())
						.setWhen(notificationData.getWhen())
						.setShowWhen(notificationData.isShowWhen())
						.setPriority(notificationData.getPriority())
						.setAutoCancel(notificationData.isAutoCancel())
						.setVisibility(notificationData.getVisibility())
						.setTicker(notificationData.getTicker())
						.setOnlyAlertOnce(notificationData.isAlertOnlyOnce())
						.setOngoing(notificationData.isOngoing());

		//choice different default configuration every case
		if(notificationData.getVibratePattern() != null && notificationData.getSoundUri() != null) {
			// Sound and vibration are both explicit, so no defaults are applied. DEFAULT_ALL would
			// replace the custom pattern and sound.
			builder.setVibrate(notificationData.getVibratePattern())
					.setSound(notificationData.getSoundUri());
		} else if (notificationData.getVibratePattern() != null) {
			// Only vibration is custom, so the default flags leave out DEFAULT_VIBRATE to keep the
			// pattern.
			builder.setVibrate(notificationData.getVibratePattern())
					.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
		} else if (notificationData.getSoundUri() != null) {
			// Only sound is custom, so the default flags leave out DEFAULT_SOUND to keep the
			// chosen Uri.
			builder.setSound(notificationData.getSoundUri())
					.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
		} else {
			builder.setDefaults(Notification.DEFAULT_ALL);
		}
        // Integer.MIN_VALUE marks "not set". Any other value replaces the color applied from
        // getColor() above.
        if (notificationData.getSmallIconBackgroundColor() != Integer.MIN_VALUE) {
            builder.setColor(notificationData.getSmallIconBackgroundColor());
        }

		//check if there are data else null
		if (notificationData.getLargeIcon() != null) {
            builder.setLargeIcon(notificationData.getLargeIcon());
        }
        if (notificationData.getContentInfo() != null) {
            builder.setContentInfo(notificationData.getContentInfo());
        }
        if (notificationData.getCategory() != null) {
            builder.setCategory(notificationData.getCategory());
        }
        if (notificationData.getSubText() != null) {
            builder.setSubText(notificationData.getSubText());
        }

		//apply the big style, through the extender if there is one
        if(notificationData.getExtender() != null && notificationData.getBigStyle() != null ) {
            builder.extend(notificationData.getExtender());
        }
        else if (notificationData.getBigStyle() != null) {
            builder.setStyle(notificationData.getBigStyle());
        }
        if(notificationData.getPublicVersion() != null)
            builder.setPublicVersion(notificationData.getPublicVersion());

		//check if there are action
        if (notificationData.getActionButtons() != null) {
            // Actions are added in list order.
            for (NotificationData.NotificationAction action : notificationData.getActionButtons()) {
                builder.addAction(action.getActionIcon(), action.getActionTitle(), action.getActionIntent() );
            }
        }

		//check if there are a delete action after user dismissed notification
        if (notificationData.getDeleteIntent() != null) {
            builder.setDeleteIntent(notificationData.getDeleteIntent());
        }
        //check if there are an intent in case of heads up notification
		if (notificationData.getFullScreenIntent() != null) {
			// The heads-up flag is true only for PRIORITY_HIGH or above. When a full-screen intent
			// exists, no content intent is set.
			builder.setFullScreenIntent( notificationData.getFullScreenIntent()
					, notificationData.getPriority() < NotificationCompat.PRIORITY_HIGH ? false : true );
		} else {
			Intent resultIntent = notificationData.getResultIntent();
			// set intent to go into when click on notification
			if(notificationData.getParentStackClass() != null) {
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack( notificationData.getParentStackClass() );
				stackBuilder.addNextIntent( resultIntent );
				// Request code 0 with FLAG_UPDATE_CURRENT means every notification built here
				// shares one PendingIntent. The extras of the latest result intent replace earlier
				// ones.
				PendingIntent resultPendingIntent = stackBuilder
						.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
				builder.setContentIntent(resultPendingIntent);
			} else {
			    PendingIntent resultPendingIntent = PendingIntent.getActivity( context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT );
                builder.setContentIntent(resultPendingIntent);
            }
		}
		return builder.build();
	}

	/**
	 * Same setup as buildNotification but with fewer fields. It never sets a content intent, so
	 * tapping only opens something if a full-screen intent exists.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static Notification buildHeadsUpNotification(Context context, NotificationData notificationData) {
		NotificationCompat.Builder builder =
				new NotificationCompat.Builder(context)
						.setSmallIcon( notificationData.getSmallIcon() )
						.setContentTitle(notificationData.getContentTitle())
						.setContentText(notificationData.getContentText())
						.setPriority(notificationData.getPriority())
						.setAutoCancel(notificationData.isAutoCancel());
		//choice different default configuration every case
		if(notificationData.getVibratePattern() != null && notificationData.getSoundUri() != null) {
			// Same default-flag choice as buildNotification, so custom sound or vibration is not
			// overridden.
			builder.setVibrate(notificationData.getVibratePattern())
					.setSound(notificationData.getSoundUri());
		} else if (notificationData.getVibratePattern() != null) {
			builder.setVibrate(notificationData.getVibratePattern())
					.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
		} else if (notificationData.getSoundUri() != null) {
			builder.setSound(notificationData.getSoundUri())
					.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
		} else {
			builder.setDefaults(Notification.DEFAULT_ALL);
		}
		if (notificationData.getSmallIconBackgroundColor() != Integer.MIN_VALUE) {
			builder.setColor(notificationData.getSmallIconBackgroundColor());
		}
		if (notificationData.getLargeIcon() != null) {
			builder.setLargeIcon(notificationData.getLargeIcon());
		}
		if (notificationData.getContentInfo() != null) {
			builder.setContentInfo(notificationData.getContentInfo());
		}
		if (notificationData.getCategory() != null) {
			builder.setCategory(notificationData.getCategory());
		}
        if (notificationData.getActionButtons() != null) {
            for (NotificationData.NotificationAction action : notificationData.getActionButtons()) {
                builder.addAction(action.getActionIcon(), action.getActionTitle(), action.getActionIntent() );
            }
        }
		if (notificationData.getDeleteIntent() != null) {
			builder.setDeleteIntent(notificationData.getDeleteIntent());
		}
		//check if there are an intent in case of heads up notification
		if (notificationData.getFullScreenIntent() != null) {
			// The heads-up flag is true only from PRIORITY_HIGH upward.
			builder.setFullScreenIntent( notificationData.getFullScreenIntent()
					, notificationData.getPriority() < NotificationCompat.PRIORITY_HIGH ? false : true );
		}
		return builder.build();
	}
	
	/**
	 * Send a notification 
	 * @param context {@link Context}
	 * @param tag for notification
	 * @param id for notification
	 * @param notification {@link Notification} for shown
	 */
	public static void issueNotification( Context context, String tag, int id, Notification notification) {
		// A notification with the same tag and id as one already shown replaces it.
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(tag, id, notification);
	}

	/**
	 * Send a notification 
	 * @param context {@link Context}
	 * @param id for notification
	 * @param notification {@link Notification} for shown
	 */
	public static void issueNotification( Context context, int id, Notification notification) {
		// A null tag identifies the notification by id alone.
		issueNotification(context, null, id, notification);
	}
	
	/**
	 * Make the cancel of a notification
	 * @param context {@link Context}
	 * @param tag notification to cancel
	 * @param id notification to cancel
	 */
	public static void clearNotification(Context context, String tag, int id) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(tag, id);
	}
	
	/***
	 * Make the cancel of a notification
	 * @param context {@link Context}
	 * @param id notification id to cancel
	 */
	public static void clearNotification(Context context, int id) {
		// Cancels only a notification posted with a null tag. One posted with a tag needs the tag
		// overload.
		clearNotification(context, null, id);
	}

	/**
	 * Make the cancel of all notification of the app
	 * @param context {@link Context}
	 */
	public static void clearAllNotifications(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels only this app's notifications.
		notificationManager.cancelAll();
	}

}
