// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the SDK's remote configuration. No configuration server is reachable here, so the
// configuration is the one last stored in SharedPreferences (a JSON object), read when the
// manager is made; subscribers are told at once whether there is one.
package com.cyratra.android.global_components.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.cyratra.android.global_components.TBLOnReadyListener;
import com.cyratra.android.utils.TBLLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class TBLConfigManager {

    private static final String TAG = TBLConfigManager.class.getSimpleName();
    private static final String PREFERENCES_NAME = "tbl_shared_prefs";
    private static final String KEY_CONFIGURATION = "configuration";

    private final SharedPreferences mPreferences;
    @Nullable
    private final JSONObject mConfiguration;

    public TBLConfigManager(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mConfiguration = getConfigFromSharedPref();
    }

    @Nullable
    public JSONObject getConfiguration() {
        return mConfiguration;
    }

    /**
     * Reads the stored configuration again on every call; null when none is stored or it is not
     * a JSON object.
     */
    @Nullable
    public JSONObject getConfigFromSharedPref() {
        String stored = mPreferences.getString(KEY_CONFIGURATION, null);
        if (stored == null) {
            return null;
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            TBLLogger.e(TAG, "Stored configuration is not valid JSON", e);
            return null;
        }
    }

    public void subscribeToConfigurationChanges(TBLOnReadyListener listener) {
        if (mConfiguration != null) {
            listener.onReady();
        } else {
            listener.onError("No configuration");
        }
    }

    /**
     * Nothing is kept after subscribing, as the answer is given at once, so there is nothing to
     * remove.
     */
    public void unsubscribeFromConfigurationChanges(TBLOnReadyListener listener) {
    }
}
