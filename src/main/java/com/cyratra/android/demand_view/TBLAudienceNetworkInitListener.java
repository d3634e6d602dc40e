/*
 * Receives the Audience Network SDK's init result, logs its message and remembers whether init
 * succeeded, so the demand manager can later ask didInitializeMeta before requesting third-party
 * demand. Each result, successful or not, also sends one report event through the shared handler.
 */
package com.cyratra.android.demand_view;

import com.facebook.ads.AudienceNetworkAds;
import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.requests.kusto.TBLGlobalMessageKustoReport;
import com.cyratra.android.utils.TBLLogger;

public class TBLAudienceNetworkInitListener implements AudienceNetworkAds.InitListener {

  private final static String TAG = TBLAudienceNetworkInitListener.class.getSimpleName();

  /**
   * Stays false until a successful result arrives; a later failed result never resets it to false.
   */
  private boolean mDidInitializeMeta = false;

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult initResult) {
    TBLLogger.d(TAG, "Meta AudienceNetwork initialization status " + initResult.getMessage());
    if (initResult.isSuccess()) {
      mDidInitializeMeta = true;
    }
    TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetwork initialization success");
    Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
  }

  public boolean didInitializeMeta() {
    return mDidInitializeMeta;
  }
}
