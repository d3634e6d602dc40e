// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// geofence messaging switch.
package com.salesforce.marketingcloud.messages;

public interface RegionMessageManager {
    void disableGeofenceMessaging();
}
