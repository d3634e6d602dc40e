// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// holds the SDK's report handler.
package com.cyratra.android.global_components.network;

import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;

public class TBLNetworkManager {

    private final TBLKustoHandler mKustoHandler = new TBLKustoHandler();

    public TBLKustoHandler getKustoHandler() {
        return mKustoHandler;
    }
}
