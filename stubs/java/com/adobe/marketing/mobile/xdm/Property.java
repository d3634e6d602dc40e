// Stand-in for the Adobe Experience Platform Mobile SDK (core), which no registry here serves:
// the interface of an XDM object that turns itself into the map sent as XDM data.
package com.adobe.marketing.mobile.xdm;

import java.util.Map;

public interface Property {
    Map<String, Object> serializeToXdm();
}
