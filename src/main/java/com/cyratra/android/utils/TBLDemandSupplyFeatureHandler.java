/*
 * Maps a supply-feature event type to a fixed JSON payload and forwards it, with the caller's
 * details, to the web-view manager. A null manager or an unknown type is only logged, and nothing
 * is sent.
 */
package com.cyratra.android.utils;

import androidx.annotation.Nullable;

import com.cyratra.android.tblweb.TBLWebViewManager;

public class TBLDemandSupplyFeatureHandler {

    private static final String TAG = "TBLDemandSupplyFeatureHandler";
    private static final String SUPPLY_FEATURE_EVENT_MOBILE_META_SDK_REQUEST_AD_VALUE = "{\"t\":\"Mobile sdk request ad\"}";
    private static final String DEMAND_SUPPLY_FEATURE_EVENT_VALUE = "{\"t\":\"Mobile err\", \"em\":\"%s\"}";

    public void sendSupplyFeatureEvent(TBLWebViewManager tblWebViewManager, String supplyFeatureEventType, @Nullable String exceptionName, @Nullable String details) {
        if (tblWebViewManager == null) {
            TBLLogger.e(TAG, "sendSupplyFeature: tblWebViewManager is null");
            return;
        }
        switch (supplyFeatureEventType) {
            case "meta_sdk_request":
                tblWebViewManager.sendSupplyFeatureEvent(SUPPLY_FEATURE_EVENT_MOBILE_META_SDK_REQUEST_AD_VALUE, details);
                break;
            case "error":
                // For "error", String.format puts the exception name into the em field. A null
                // name becomes the text null.
                tblWebViewManager.sendSupplyFeatureEvent(String.format(DEMAND_SUPPLY_FEATURE_EVENT_VALUE, exceptionName), details);
                break;
            default:
                TBLLogger.e(TAG, "sendSupplyFeatureEvent: unknown supplyFeatureEventType: " + supplyFeatureEventType);
        }
    }
}
