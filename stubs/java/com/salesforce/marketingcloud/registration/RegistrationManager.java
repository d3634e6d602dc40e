// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// the device's registration (contact key, device id, tags) and its editor.
package com.salesforce.marketingcloud.registration;

import java.util.Set;

public interface RegistrationManager {

    String getContactKey();

    String getDeviceId();

    Set<String> getTags();

    Editor edit();

    /** Collects changes; commit applies them together. */
    interface Editor {
        Editor addTags(String... tags);

        Editor addTags(Iterable<String> tags);

        Editor removeTags(String... tags);

        Editor clearTags();

        boolean commit();
    }
}
