// Stand-in for the Brightcove Player SDK, which no registry here serves:
// its logger, writing to android.util.Log (arguments, if any, are formatted into the message).
package com.brightcove.player.logging;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String message, Object... args) {
        android.util.Log.d(tag, format(message, args));
    }

    public static void w(String tag, String message, Object... args) {
        android.util.Log.w(tag, format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        android.util.Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
