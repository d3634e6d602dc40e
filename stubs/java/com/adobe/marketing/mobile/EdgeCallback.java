// Stand-in for the Adobe Experience Platform Mobile SDK (Edge), which no registry here serves:
// called when a sent event completes, with the handles the network returned.
package com.adobe.marketing.mobile;

import java.util.List;

public interface EdgeCallback {
    void onComplete(List<EdgeEventHandle> handles);
}
