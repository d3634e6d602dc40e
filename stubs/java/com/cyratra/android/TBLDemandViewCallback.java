// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the events a third-party demand ad reports to the unit that shows it.
package com.cyratra.android;

public interface TBLDemandViewCallback {
    void onAdLoadedSuccessfully();

    void onAdLoadedFailure(String errorMessage);

    void onAdClicked(String clickUrl);

    void onAdVisible();

    void onThirdPartyDemandLostAuction();
}
