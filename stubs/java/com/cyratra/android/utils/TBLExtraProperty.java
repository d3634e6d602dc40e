// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the unit extra property keys the SDK treats itself; any other key is OTHER.
package com.cyratra.android.utils;

import androidx.annotation.NonNull;

public enum TBLExtraProperty {
    HIDE_LOGO_IN_TBL_META_CLASSIC_UNIT("hideLogoInTBLMetaClassicUnit"),
    AUDIENCE_NETWORK_PLACEMENT_ID("audienceNetworkPlacementId"),
    OTHER("");

    private final String mKey;

    TBLExtraProperty(String key) {
        mKey = key;
    }

    @NonNull
    public static TBLExtraProperty getExtraProperty(String key) {
        for (TBLExtraProperty property : values()) {
            if (property != OTHER && property.mKey.equals(key)) {
                return property;
            }
        }
        return OTHER;
    }
}
