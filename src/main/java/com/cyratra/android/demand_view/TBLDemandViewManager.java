/*
 * Coordinates Audience Network native ads for web-view-backed units. The constructor builds the
 * kill-switch and remote-UI handlers from one shared config holder, then starts SDK init unless
 * the kill switch blocks it. Per unit, keyed by the web view's hashCode,
 * setTBLDemandAdLoadedListener must run before loadAd, which loads the ad with the winning bid
 * into that listener. attachDemandAdToUnit then reads the listener's Ad, builds the layout and
 * adds it to a TBLClassicUnit, and removeUnitFromDemandManager drops both per-unit maps. The
 * remaining methods supply fetch-request parameters, debug flags and supply-feature events.
 */
package com.cyratra.android.demand_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.cyratra.android.R;
import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.TBLDemandViewCallback;
import com.cyratra.android.TBLUnit;
import com.cyratra.android.Taboola;
import com.cyratra.android.demand_view.kill_switch.TBLMetaKillSwitchStatusHandler;
import com.cyratra.android.demand_view.layouts.TBLDemandLayoutBuilder;
import com.cyratra.android.global_components.configuration.TBLConfigManager;
import com.cyratra.android.global_components.monitor.TBLMonitorHelper;
import com.cyratra.android.global_components.network.requests.kusto.TBLGlobalMessageKustoReport;
import com.cyratra.android.tblweb.TBLWebViewManager;
import com.cyratra.android.utils.TBLDemandLayoutName;
import com.cyratra.android.utils.TBLDemandSupplyFeatureHandler;
import com.cyratra.android.utils.TBLLogger;
import com.cyratra.android.utils.TBLUiStylePropertiesCombineUtil;
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties;
import com.cyratra.lightnetwork.protocols.http.HttpManager;

import java.util.HashMap;

public class TBLDemandViewManager {

  private static final String TAG = TBLDemandViewManager.class.getSimpleName();

  private String mAudienceNetworkApplicationId = "";
  private boolean mIsThirdPartyDemandDebugModeEnabled = false;

  private static final String THIRD_PARTY_DEMAND_RTB_MATCH_KEY = "trc_rtb_match";
  private static final String THIRD_PARTY_DEMAND_RTB_MATCH_VALUE = "metartb-network";
  private static final String THIRD_PARTY_DEMAND_RTB_TAG_KEY = "trc_tag";
  private static final String THIRD_PARTY_DEMAND_RTB_TAG_META_SUFFIX = "_meta";
  private static final String THIRD_PARTY_DEMAND_RTB_TEST_KEY = "trc_rtb_test";

  /**
   * Created once per manager; its success flag is half of the
   * isThirdPartyDemandEnabledForPlacement check.
   */
  private final TBLAudienceNetworkInitListener mTBLAudienceNetworkInitListener = new TBLAudienceNetworkInitListener();
  /**
   * Set by toggleFeedVisibility and passed to every layout that attachDemandAdToUnit builds.
   */
  private boolean mIsDisplayingTaboolaFeedLogo = false;
  /**
   * Keyed by web view hashCode, with one listener per unit; setting it again for the same key
   * replaces the listener and its stored Ad.
   */
  private final HashMap<Integer, TBLAudienceNetworkNativeAdListener> mAudienceNetworkNativeAdListeners = new HashMap<>();
  /**
   * Cache of combined style properties per web view hashCode, filled on the first attach and
   * cleared by removeUnitFromDemandManager.
   */
  private final HashMap<Integer, TBLUiStyleProperties[]> mCombinedUiStyleProperties = new HashMap<>();

  private final TBLRemoteUICustomizationHandler mTBLRemoteUICustomizationHandler;
  private final TBLDemandSupplyFeatureHandler mTBLDemandSupplyFeatureHandler;
  private final TBLUiStylePropertiesCombineUtil mTBLUiStylePropertiesCombineUtil;
  private final TBLMetaKillSwitchStatusHandler mTBLMetaKillSwitchStatusHandler;

  /**
   * Both handlers share one config holder, so the kill switch and the remote UI read the same
   * config. SDK init runs last because it consults the kill-switch handler, which must already be
   * assigned.
   */
  public TBLDemandViewManager(Context context, TBLConfigManager configManager, HttpManager httpManager) {
    TBLMetaDemandConfigHolder metaDemandConfigHolder = new TBLMetaDemandConfigHolder(configManager);

    mTBLMetaKillSwitchStatusHandler = new TBLMetaKillSwitchStatusHandler(metaDemandConfigHolder);
    mTBLRemoteUICustomizationHandler = new TBLRemoteUICustomizationHandler(metaDemandConfigHolder, httpManager, context);

    mTBLDemandSupplyFeatureHandler =  new TBLDemandSupplyFeatureHandler();
    mTBLUiStylePropertiesCombineUtil = new TBLUiStylePropertiesCombineUtil();
    initAudienceNetwork(context);
  }

  private void initAudienceNetwork(Context context) {
    // When the kill switch blocks this version string, init is skipped and the init listener never
    // fires. didInitializeMeta then stays false, which disables third-party demand.
    if (!mTBLMetaKillSwitchStatusHandler.shouldBlockSdkLogicPerMetaStatus("meta-global-beta-1.0.20")) {
      AudienceNetworkAds.buildInitSettings(context)
              .withInitListener(mTBLAudienceNetworkInitListener)
              .initialize();
    } else {
      TBLLogger.d(TAG, "Meta is disabled for version meta-global-beta-1.0.20");
    }
  }

  public String getAudienceNetworkBiddingToken(Context context) {
    return BidderTokenProvider.getBidderToken(context);
  }

  /**
   * Must run before loadAd and attachDemandAdToUnit for the same web view, because both look the
   * listener up by this key and bail out when it is missing.
   */
  public void setTBLDemandAdLoadedListener(Integer webViewHashCode, TBLDemandViewCallback tblDemandViewCallbackListener) {
    mAudienceNetworkNativeAdListeners.put(webViewHashCode, new TBLAudienceNetworkNativeAdListener(tblDemandViewCallbackListener));
  }

  /**
   * Example: publisherName "pub" yields trc_rtb_test=yes, trc_rtb_match=metartb-network and
   * trc_tag=pub_meta.
   */
  public HashMap<String, String> getThirdPartyDemandDebugParameters(String publisherName) {
    return new HashMap<String, String>() {{
      put(THIRD_PARTY_DEMAND_RTB_TEST_KEY, "yes");
      putAll(getThirdPartyDemandRtbMatchKey());
      putAll(getThirdPartyDemandRtbTagKey(publisherName));
    }};
  }

  public HashMap<String, String> getThirdPartyDemandRtbMatchKey() {
    return new HashMap<String, String>() {{
      put(THIRD_PARTY_DEMAND_RTB_MATCH_KEY, THIRD_PARTY_DEMAND_RTB_MATCH_VALUE);
    }};
  }

  /**
   * publisherName is concatenated as it is, so a null name gives the tag "null_meta".
   */
  public HashMap<String, String> getThirdPartyDemandRtbTagKey(String publisherName) {
    return new HashMap<String, String>() {{
      put(THIRD_PARTY_DEMAND_RTB_TAG_KEY, publisherName + THIRD_PARTY_DEMAND_RTB_TAG_META_SUFFIX);
    }};
  }

  /**
   * Checks run in order: missing placement id, missing listener, then empty bid. Only the
   * empty-bid case notifies the unit's callback, as a lost auction; the other two only log and
   * report.
   */
  public void loadAd(WebView webView, TBLWebViewManager webViewManager, String encodedWinningBid, String placementId) {
    Integer webViewHashCode = webView.hashCode();
    if (TextUtils.isEmpty(placementId)) {
      TBLLogger.d(TAG, "Meta AudienceNetwork placement id is empty for webview hash " + webViewHashCode);
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("loadAd there is no placement id for webview " + webViewHashCode);
      Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
      return;
    }
    TBLAudienceNetworkNativeAdListener tblAudienceNetworkNativeAdListener = mAudienceNetworkNativeAdListeners.get(webViewHashCode);

    if (tblAudienceNetworkNativeAdListener == null) {
      TBLLogger.d(TAG, "Meta AudienceNetwork tblAudienceNetworkNativeAdListener is null for placementId " + placementId);
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("loadAd there is no ad listener for placementId " + placementId);
      Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
      return;
    }
    if (TextUtils.isEmpty(encodedWinningBid)) {
      tblAudienceNetworkNativeAdListener.onThirdPartyDemandLostAuction();
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("loadAd the response from Meta is empty");
      Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
      return;
    }

    // The ad uses the web view's context. The result arrives later through the listener, which
    // stores the Ad for attachDemandAdToUnit.
    final NativeAdBase nativeAd = new NativeAd(webView.getContext(), placementId);
    // The supply event is sent before the load request, so it is recorded even if loading later
    // fails.
    sendSupplyFeatureEvent(webViewManager, "meta_sdk_request");
    nativeAd.loadAd(nativeAd.buildLoadAdConfig()
            .withAdListener(tblAudienceNetworkNativeAdListener)
            .withBid(encodedWinningBid)
            .build());
  }

  /**
   * Adds nothing if the unit already has a child with the container id, so repeated calls do not
   * stack views. A view is built only after a callback has stored a NativeAd in the listener, and
   * units other than TBLClassicUnit are ignored.
   */
  public void attachDemandAdToUnit(TBLUnit unitView, Integer webViewHashCode, Context context, TBLDemandLayoutName uiName, boolean shouldDisplayLogo, String placementName, TBLUiStyleProperties... tblUiStyleProperties) {
    if (getMetaContainerInLayout(unitView) != null) {
      TBLLogger.d(TAG, "attachDemandAdToUnit Meta UI is already present in layout for webviewHashCode " + webViewHashCode);
      return;
    }

    final TBLAudienceNetworkNativeAdListener tblAudienceNetworkNativeAdListener = mAudienceNetworkNativeAdListeners.get(webViewHashCode);

    if (tblAudienceNetworkNativeAdListener == null) {
      TBLLogger.d(TAG, "attachDemandAdToUnit tblAudienceNetworkNativeAdListener is null");
      TBLGlobalMessageKustoReport report = new TBLGlobalMessageKustoReport("attachDemandAdToUnit there is no ad listener");
      Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler().sendEventToKusto(report, null);
      return;
    }
    final Ad ad = tblAudienceNetworkNativeAdListener.getAd();
    if (ad instanceof NativeAd) {
      NativeAd nativeAd = (NativeAd) ad;
      // Detaches the ad from any view it was registered to before a new layout is built around it.
      nativeAd.unregisterView();
      if (unitView instanceof TBLClassicUnit) {
        TBLUiStyleProperties[] uiStyleProperties = getTBLUiStyleProperties(webViewHashCode, placementName, tblUiStyleProperties);
        final View adView = TBLDemandLayoutBuilder.buildByLayoutName(uiName, context, nativeAd, uiStyleProperties, mIsDisplayingTaboolaFeedLogo, shouldDisplayLogo).getAdView();

        // getMetaContainerInLayout searches for this id; it is what blocks duplicate attaches and
        // lets removeMetaLayout find the view.
        adView.setId(R.id.metaContainer);
        TBLClassicUnit classicUnit = (TBLClassicUnit) unitView;
        classicUnit.addView(adView);
      }
    }
  }

  @Nullable
  private TBLUiStyleProperties[] getTBLUiStyleProperties(Integer webViewHashCode, String placementName, TBLUiStyleProperties[] tblUiStyleProperties) {
    final TBLUiStyleProperties[] combinedUiStyleProperties;

    if (mCombinedUiStyleProperties.containsKey(webViewHashCode)) {
      combinedUiStyleProperties = mCombinedUiStyleProperties.get(webViewHashCode);
    } else {
      TBLUiStyleProperties[] remoteUiCustomizationPerPlacement = mTBLRemoteUICustomizationHandler.getUiCustomizationPerPlacement(placementName);
      combinedUiStyleProperties = mTBLUiStylePropertiesCombineUtil.getCombinedUiStyleProperties(tblUiStyleProperties, remoteUiCustomizationPerPlacement);
      mCombinedUiStyleProperties.put(webViewHashCode, combinedUiStyleProperties);
    }
    return combinedUiStyleProperties;
  }

  /**
   * Call this when the unit is discarded, so the listener, its stored Ad and the cached styles for
   * that hash are released. A later attach for the same key finds no listener and reports it.
   */
  public void removeUnitFromDemandManager(Integer webViewHashCode) {
    mAudienceNetworkNativeAdListeners.remove(webViewHashCode);
    mCombinedUiStyleProperties.remove(webViewHashCode);
  }

  /**
   * Init success alone is not enough; the fetch kill switch is checked with the same version
   * string that init uses.
   */
  public boolean isThirdPartyDemandEnabledForPlacement() {
    // If SDK failed to initialize third party demand (E.G. meta)
    // or it is disabled remotely for this Meta version
    // It should return false;
    return mTBLAudienceNetworkInitListener.didInitializeMeta() &&
            !mTBLMetaKillSwitchStatusHandler.isMetaBlockedForFetchRequests("meta-global-beta-1.0.20");
  }

  /**
   * Does nothing unless the unit is a TBLClassicUnit with a child carrying the container id.
   */
  public void removeMetaLayout(TBLUnit unitView) {
    View metaContainerInLayout = getMetaContainerInLayout(unitView);
    if (unitView instanceof TBLClassicUnit) {
      TBLClassicUnit classicUnit = (TBLClassicUnit) unitView;
      if (metaContainerInLayout != null) {
        classicUnit.removeView(metaContainerInLayout);
      }
    }
  }

  @Nullable
  private View getMetaContainerInLayout(TBLUnit unitView) {
    if (unitView instanceof TBLClassicUnit) {
      TBLClassicUnit classicUnit = (TBLClassicUnit) unitView;
      int childCount = classicUnit.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View childAt = classicUnit.getChildAt(i);
        if (R.id.metaContainer == childAt.getId()) {
          return childAt;
        }
      }
    }
    return null;
  }

  public boolean shouldAddMeteTrcDebugParametersToFetchRequest(TBLMonitorHelper tblMonitorHelper) {
    return tblMonitorHelper.shouldAddTrcDebugParametersToFetchRequest();
  }

  public boolean shouldAddRtbTagKeyToFetchRequest(TBLMonitorHelper tblMonitorHelper) {
    return tblMonitorHelper.shouldAddTrcRtcMatchMetaNetwork();
  }

  /**
   * The three overloads differ only in which optional values reach the feature handler as null.
   */
  public void sendSupplyFeatureEvent(TBLWebViewManager tblWebViewManager, String name) {
    mTBLDemandSupplyFeatureHandler.sendSupplyFeatureEvent(tblWebViewManager, name, null, null);
  }

  public void sendSupplyFeatureEvent(TBLWebViewManager tblWebViewManager, String name, @Nullable String s2s) {
    mTBLDemandSupplyFeatureHandler.sendSupplyFeatureEvent(tblWebViewManager, name, s2s, null);
  }

  public void sendSupplyFeatureEvent(TBLWebViewManager tblWebViewManager, String name, @Nullable String s2s, @Nullable String auid) {
    mTBLDemandSupplyFeatureHandler.sendSupplyFeatureEvent(tblWebViewManager, name, s2s, auid);
  }

  public void enableThirdPartyDemandDebugMode() {
    mIsThirdPartyDemandDebugModeEnabled = true;
  }

  public String getAudienceNetworkApplicationId() {
    return mAudienceNetworkApplicationId;
  }

  public boolean isThirdPartyDemandDebugModeEnabled() {
    return mIsThirdPartyDemandDebugModeEnabled;
  }

  public void setAudienceNetworkApplicationId(@NonNull String audienceNetworkApplicationId) {
    mAudienceNetworkApplicationId = audienceNetworkApplicationId;
  }

  /**
   * Affects only layouts built after this call; views already attached keep the earlier value.
   */
  public void toggleFeedVisibility(boolean isDisplayingLogo) {
    mIsDisplayingTaboolaFeedLogo = isDisplayingLogo;
  }
}
