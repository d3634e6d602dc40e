// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// a received push message (title, text and the custom key/value pairs sent with it).
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {

    private final String title;
    private final String alert;
    private final Map<String, String> customKeys;

    public NotificationMessage(String title, String alert, Map<String, String> customKeys) {
        this.title = title;
        this.alert = alert;
        this.customKeys = customKeys == null
                ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(customKeys));
    }

    public String getTitle() {
        return title;
    }

    public String getAlert() {
        return alert;
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }
}
