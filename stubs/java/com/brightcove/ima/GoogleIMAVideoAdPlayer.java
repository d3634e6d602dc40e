// Stand-in for the Brightcove IMA plugin, which no registry here serves:
// the ad player of a GoogleIMAComponent. No ad is ever loaded here (the component reports every
// ad request as unfilled), so there is nothing to pause or resume; the calls are logged.
package com.brightcove.ima;

import android.util.Log;

public class GoogleIMAVideoAdPlayer {

    public void pauseAd() {
        Log.d("GoogleIMA", "pauseAd: no ad is playing");
    }

    public void resumeAd() {
        Log.d("GoogleIMA", "resumeAd: no ad is playing");
    }
}
