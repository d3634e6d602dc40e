// Stand-in for the Adobe Experience Platform Edge Media SDK, which no registry here serves:
// the tracker of one media session at a time.
package com.adobe.marketing.mobile.edge.media;

import java.util.Map;

public interface MediaTracker {

    void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData);

    void trackPlay();

    void trackPause();

    void trackComplete();

    void trackSessionEnd();

    /** info describes the event's subject, metadata the state or extra values (both may be null). */
    void trackEvent(Media.Event event, Map<String, Object> info, Map<String, ?> metadata);

    void updateCurrentPlayhead(int time);

    void updateQoEObject(Map<String, Object> qoeObject);
}
