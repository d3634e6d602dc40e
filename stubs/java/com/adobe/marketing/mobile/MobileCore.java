// Stand-in for the Adobe Experience Platform Mobile SDK (core), which no registry here serves.
// Keeps the application, the registered extensions, the app id and the lifecycle state in
// memory and logs each call; it sends nothing anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MobileCore {

    private static final String TAG = "AEPMobileCore";

    private static WeakReference<Application> application = new WeakReference<>(null);
    private static final Set<String> registeredExtensions = new LinkedHashSet<>();
    private static String appId;
    private static boolean lifecycleRunning;
    private static long lifecycleSessionStart;
    private static int lifecycleLaunches;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = new WeakReference<>(app);
        Log.d(TAG, "setApplication " + (app == null ? "null" : app.getClass().getName()));
    }

    /** Registers each extension by name, then calls the callback once all are registered. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions,
                                          AdobeCallback<?> completionCallback) {
        List<String> added = new ArrayList<>();
        synchronized (registeredExtensions) {
            for (Class<? extends Extension> extension : extensions) {
                if (extension == null) continue;
                String name = extension.getSimpleName().replace("Extension", "");
                if (registeredExtensions.add(name)) added.add(name);
            }
        }
        Log.d(TAG, "registerExtensions " + added);
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
        Log.d(TAG, "configureWithAppID " + id);
    }

    /** Starts a lifecycle session unless one is running; a paused session is resumed. */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
        if (!lifecycleRunning) {
            lifecycleRunning = true;
            lifecycleLaunches++;
            lifecycleSessionStart = System.currentTimeMillis();
        }
        Log.d(TAG, "lifecycleStart launch=" + lifecycleLaunches + " appId=" + appId
                + " data=" + (additionalContextData == null ? Collections.emptyMap() : additionalContextData));
    }

    public static void lifecyclePause() {
        if (lifecycleRunning) {
            lifecycleRunning = false;
            Log.d(TAG, "lifecyclePause after " + (System.currentTimeMillis() - lifecycleSessionStart) + " ms");
        }
    }

    static boolean isConfigured() {
        return appId != null && application.get() != null;
    }
}
