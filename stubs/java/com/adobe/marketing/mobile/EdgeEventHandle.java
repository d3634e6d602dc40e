// Stand-in for the Adobe Experience Platform Mobile SDK (Edge), which no registry here serves:
// one response handle of a sent event (none are produced here, as nothing goes to a network).
package com.adobe.marketing.mobile;

public final class EdgeEventHandle {
    private EdgeEventHandle() {
    }
}
