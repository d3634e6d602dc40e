// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the debug switches a monitoring tool sets for the SDK's fetch requests.
package com.cyratra.android.global_components.monitor;

public class TBLMonitorHelper {

    private final boolean mAddTrcDebugParameters;
    private final boolean mAddTrcRtbMatchMetaNetwork;

    public TBLMonitorHelper(boolean addTrcDebugParameters, boolean addTrcRtbMatchMetaNetwork) {
        mAddTrcDebugParameters = addTrcDebugParameters;
        mAddTrcRtbMatchMetaNetwork = addTrcRtbMatchMetaNetwork;
    }

    public boolean shouldAddTrcDebugParametersToFetchRequest() {
        return mAddTrcDebugParameters;
    }

    public boolean shouldAddTrcRtcMatchMetaNetwork() {
        return mAddTrcRtbMatchMetaNetwork;
    }
}
