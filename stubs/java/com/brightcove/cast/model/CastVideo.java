// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// the custom data body for one video (serialised with Gson).
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CastVideo {

    @SerializedName("accountId")
    private final String accountId;
    @SerializedName("catalogParams")
    private final CatalogParams catalogParams;
    @SerializedName("analyticsParams")
    private final AnalyticsParams analyticsParams;
    @SerializedName("tracks")
    private final Map<String, String> tracks;

    public CastVideo(String accountId, CatalogParams catalogParams, AnalyticsParams analyticsParams,
                     Map<String, String> tracks) {
        this.accountId = accountId;
        this.catalogParams = catalogParams;
        this.analyticsParams = analyticsParams;
        this.tracks = tracks;
    }
}
