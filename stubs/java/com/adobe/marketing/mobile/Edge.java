// Stand-in for the Adobe Experience Platform Mobile SDK (Edge), which no registry here serves.
// sendEvent keeps the last events in memory and logs them; nothing goes to a network, so the
// callback gets an empty list of response handles.
package com.adobe.marketing.mobile;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

public final class Edge {

    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private static final String TAG = "AEPEdge";
    private static final int KEPT_EVENTS = 100;
    private static final Deque<ExperienceEvent> sentEvents = new ArrayDeque<>();

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
        if (experienceEvent == null) {
            Log.w(TAG, "sendEvent: null event dropped");
            return;
        }
        synchronized (sentEvents) {
            if (sentEvents.size() == KEPT_EVENTS) sentEvents.removeFirst();
            sentEvents.addLast(experienceEvent);
        }
        Log.d(TAG, "sendEvent configured=" + MobileCore.isConfigured() + " xdm=" + experienceEvent.getXdmSchema());
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    static final class EdgeExtension extends Extension {
    }
}
