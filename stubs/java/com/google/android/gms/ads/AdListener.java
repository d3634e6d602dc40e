// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves:
// the callbacks an AdView reports its load result to.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
