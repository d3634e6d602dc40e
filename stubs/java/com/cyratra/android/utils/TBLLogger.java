// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the SDK's logger, on android.util.Log.
package com.cyratra.android.utils;

import android.util.Log;

public class TBLLogger {

    private static final String PREFIX = "TBL_";

    public static void d(String tag, String message) {
        Log.d(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(PREFIX + tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(PREFIX + tag, String.valueOf(message), throwable);
    }
}
