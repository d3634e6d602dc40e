// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// push messaging switch.
package com.salesforce.marketingcloud.messages.push;

public interface PushMessageManager {
    void enablePush();

    void disablePush();
}
