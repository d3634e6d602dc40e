// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// how the SDK should build the notification for a received message.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {

    private final NotificationManager.NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationManager.NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    public static NotificationCustomizationOptions create(NotificationManager.NotificationBuilder notificationBuilder) {
        if (notificationBuilder == null) throw new IllegalArgumentException("notificationBuilder == null");
        return new NotificationCustomizationOptions(notificationBuilder);
    }
}
