// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the placement name and mode of the third-party (meta) ad unit of a page.
package com.cyratra.android;

public class MetaPlacementProperties {

    private final String mPlacementName;
    private final String mMode;

    public MetaPlacementProperties(String placementName, String mode) {
        mPlacementName = placementName;
        mMode = mode;
    }

    public String getPlacementName() {
        return mPlacementName;
    }

    public String getMode() {
        return mMode;
    }
}
