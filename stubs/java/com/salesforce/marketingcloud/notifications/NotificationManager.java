// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// creates the SDK's default notification channel and the default notification builder for a
// message.
package com.salesforce.marketingcloud.notifications;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationManager {

    static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
    private static final String DEFAULT_CHANNEL_NAME = "Marketing";

    private NotificationManager() {
    }

    /** Builds the notification shown for a message; the app customises the builder it returns. */
    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage notificationMessage);
    }

    /** Creates the default channel if it does not exist and returns its id. */
    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager system =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (system != null && system.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                system.createNotificationChannel(new android.app.NotificationChannel(
                        DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(
            Context context, NotificationMessage message, String channelId, int smallIconResId) {
        CharSequence title = message.getTitle() != null && !message.getTitle().isEmpty()
                ? message.getTitle()
                : context.getApplicationInfo().loadLabel(context.getPackageManager());
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentTitle(title)
                .setContentText(message.getAlert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getAlert()));
    }
}
