// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the SDK's shared parts behind Taboola.getTaboolaImpl().
package com.cyratra.android;

import com.cyratra.android.global_components.network.TBLNetworkManager;

public class TaboolaImpl {

    private final TBLNetworkManager mNetworkManager = new TBLNetworkManager();

    public TBLNetworkManager getNetworkManager() {
        return mNetworkManager;
    }
}
