// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// told once a piece of the SDK's configuration is ready or could not be had.
package com.cyratra.android.global_components;

public interface TBLOnReadyListener {
    void onReady();

    void onError(String error);
}
