// Stand-in for the Chartbeat Android SDK, which no registry here serves.
// Keeps the tracker setup, the current view, its sections and authors, the user type and the
// last interaction in memory and logs each change; it sends no pings.
package com.chartbeat.androidsdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Tracker {

    private static final String TAG = "Chartbeat";

    /** When true every call is logged; otherwise only setup and new views are. */
    public static boolean DEBUG_MODE = false;

    private static String accountId;
    private static String domain;
    private static String viewId;
    private static String viewTitle;
    private static List<String> sections = Collections.emptyList();
    private static List<String> authors = Collections.emptyList();
    private static String userType = "anonymous";
    private static long lastInteraction;

    private Tracker() {
    }

    public static synchronized void setupTracker(String accountId, String domain, Context context) {
        if (accountId == null || accountId.isEmpty() || domain == null || domain.isEmpty()) {
            Log.e(TAG, "setupTracker needs an account id and a domain");
            return;
        }
        Tracker.accountId = accountId;
        Tracker.domain = domain;
        Log.i(TAG, "tracker set up for " + domain);
    }

    /** A new view starts with no sections and no authors, as in the SDK. */
    public static synchronized void trackView(Context context, String viewId, String viewTitle) {
        if (!isSetUp("trackView")) return;
        Tracker.viewId = viewId;
        Tracker.viewTitle = viewTitle;
        sections = Collections.emptyList();
        authors = Collections.emptyList();
        Log.i(TAG, "view " + viewId + " \"" + viewTitle + "\" on " + domain);
    }

    /** A comma-separated list of sections for the current view. */
    public static synchronized void setSections(String sectionsCsv) {
        sections = split(sectionsCsv);
        debug("sections " + sections);
    }

    public static synchronized void setSections(Collection<String> sectionList) {
        sections = sectionList == null ? Collections.emptyList() : new ArrayList<>(sectionList);
        debug("sections " + sections);
    }

    /** A comma-separated list of authors for the current view. */
    public static synchronized void setAuthors(String authorsCsv) {
        authors = split(authorsCsv);
        debug("authors " + authors);
    }

    public static synchronized void setUserPaid() {
        userType = "paid";
        debug("user " + userType);
    }

    public static synchronized void setUserLoggedIn() {
        userType = "lgdin";
        debug("user " + userType);
    }

    public static synchronized void setUserAnonymous() {
        userType = "anonymous";
        debug("user " + userType);
    }

    public static synchronized void userInteracted() {
        if (!isSetUp("userInteracted")) return;
        lastInteraction = System.currentTimeMillis();
        debug("interaction on " + viewId + " at " + lastInteraction);
    }

    private static boolean isSetUp(String call) {
        if (accountId == null) {
            Log.w(TAG, call + " before setupTracker is ignored");
            return false;
        }
        return true;
    }

    private static List<String> split(String csv) {
        if (csv == null || csv.trim().isEmpty()) return Collections.emptyList();
        List<String> out = new ArrayList<>();
        for (String part : Arrays.asList(csv.split(","))) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    private static void debug(String message) {
        if (DEBUG_MODE) Log.d(TAG, message + " (view " + viewTitle + ")");
    }
}
