/*
 * Adapts Audience Network native-ad callbacks for one unit. Each SDK callback stores the Ad it
 * received in mAd, logs it and sends a report event, and where relevant it forwards the outcome to
 * the TBLDemandViewCallback given at construction. The manager reads getAd after a load to build
 * the ad view, so mAd holds whatever Ad the latest callback delivered.
 * onThirdPartyDemandLostAuction is not an SDK callback: the manager calls it directly when no
 * winning bid exists.
 */
package com.cyratra.android.demand_view;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.cyratra.android.TBLDemandViewCallback;
import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;
import com.cyratra.android.global_components.network.requests.kusto.TBLGlobalMessageKustoReport;
import com.cyratra.android.utils.TBLLogger;

public class TBLAudienceNetworkNativeAdListener implements NativeAdListener {

  private final static String TAG = TBLAudienceNetworkNativeAdListener.class.getSimpleName();
  private final TBLDemandViewCallback mTBLDemandViewCallbackListener;
  /**
   * Latest Ad from any callback, including onError; it is null until the first callback runs.
   */
  private Ad mAd;
  /**
   * Resolved once when the listener is built, so the global network manager must already exist at
   * that point.
   */
  private final TBLKustoHandler mKustoHandler = Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler();


  public TBLAudienceNetworkNativeAdListener(TBLDemandViewCallback tblDemandViewCallbackListener) {
    mTBLDemandViewCallbackListener = tblDemandViewCallbackListener;
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    TBLLogger.d(TAG, "Meta AudienceNetwork onMediaDownloaded");
    mAd = ad;
    // Only a NativeAd exposes a creative type, so other Ad types skip the report while still being
    // stored.
    if (mAd instanceof NativeAd) {
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onMediaDownloaded for placement id : " + ad.getPlacementId() + " with creative type " + ((NativeAd) ad).getAdCreativeType());
      mKustoHandler.sendEventToKusto(report, null);
    }
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    TBLLogger.d(TAG, "Meta AudienceNetwork error " + adError.getErrorMessage());
    TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onError " + adError.getErrorMessage() + " error code " + adError.getErrorCode());
    mKustoHandler.sendEventToKusto(report, null);
    mAd = ad;
    if (mTBLDemandViewCallbackListener != null) {
      mTBLDemandViewCallbackListener.onAdLoadedFailure(adError.getErrorMessage());
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    TBLLogger.d(TAG, "Meta AudienceNetwork onAdLoaded");
    mAd = ad;
    // An invalidated ad stops here: the callback hears of neither success nor failure, and only
    // the report is sent.
    if (ad.isAdInvalidated()) {
      TBLLogger.d(TAG, "Meta AudienceNetwork onAdLoaded ad is invalidated");
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onAdLoaded ad is invalidated placement id : " + ad.getPlacementId());
      mKustoHandler.sendEventToKusto(report, null);
      return;
    }
    // A null callback is tolerated here; instead of being notified, it is reported under the
    // placement id.
    if (mTBLDemandViewCallbackListener != null) {
      mTBLDemandViewCallbackListener.onAdLoadedSuccessfully();
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onAdLoaded success placement id : " + ad.getPlacementId());
      Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
    } else {
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onAdLoaded TBLDemandViewCallbackListener is null for placement id : " + ad.getPlacementId());
      mKustoHandler.sendEventToKusto(report, null);
    }
  }

  @Override
  public void onAdClicked(Ad ad) {
    TBLLogger.d(TAG, "Meta AudienceNetwork onAdClicked");
    mAd = ad;
    NativeAd nativeAd;
    if (ad instanceof NativeAd) {
      nativeAd = (NativeAd) ad;
      // Hands the native ad's AdChoices link URL to the callback as the click target.
      mTBLDemandViewCallbackListener.onAdClicked(nativeAd.getAdChoicesLinkUrl());
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onAdClicked ad is native ad for placement id : " + ad.getPlacementId());
      mKustoHandler.sendEventToKusto(report, null);
    } else {
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onAdClicked ad is NOT a native ad for placement id : " + ad.getPlacementId());
      mKustoHandler.sendEventToKusto(report, null);
    }
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    TBLLogger.d(TAG, "Meta AudienceNetwork onLoggingImpression");
    mAd = ad;
    mTBLDemandViewCallbackListener.onAdVisible();
    TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("AudienceNetworkNativeAdListener onLoggingImpression for placement id : " + ad.getPlacementId());
    mKustoHandler.sendEventToKusto(report, null);
  }

  /**
   * The manager calls this when the winning bid is empty, so the callback learns that the
   * third-party ad will not load.
   */
  public void onThirdPartyDemandLostAuction() {
    TBLLogger.d(TAG, "Meta AudienceNetwork onThirdPartyDemandLostAuction");
    mTBLDemandViewCallbackListener.onThirdPartyDemandLostAuction();
  }

  /**
   * Read by attachDemandAdToUnit; it returns null if no callback has run yet.
   */
  public Ad getAd() {
    return mAd;
  }

}
