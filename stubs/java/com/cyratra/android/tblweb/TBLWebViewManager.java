// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the manager of a unit's web view. No widget page is loaded in it here, so supply feature events
// only go to the log.
package com.cyratra.android.tblweb;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cyratra.android.utils.TBLLogger;

public class TBLWebViewManager {

    private static final String TAG = TBLWebViewManager.class.getSimpleName();

    private final WebView mWebView;

    public TBLWebViewManager(WebView webView) {
        mWebView = webView;
    }

    public void sendSupplyFeatureEvent(String eventValue, @Nullable String auid) {
        TBLLogger.d(TAG, "supply feature event for webview " + mWebView.hashCode() + ": " + eventValue
                + (auid != null ? " auid=" + auid : ""));
    }
}
