// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// what the cast receiver needs to look the video up in the Playback API (serialised with Gson).
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

public class CatalogParams {

    public enum AssetType {
        @SerializedName("video") VIDEO
    }

    @SerializedName("type")
    private final AssetType type;
    @SerializedName("id")
    private final String id;
    @SerializedName("policyKey")
    private final String policyKey;
    @SerializedName("bcovAuthToken")
    private final String bcovAuthToken;
    @SerializedName("adConfigId")
    private final String adConfigId;
    @SerializedName("watermarkingToken")
    private final String watermarkingToken;

    public CatalogParams(String policyKey, String id, AssetType type, String bcovAuthToken, String adConfigId) {
        this(policyKey, id, type, bcovAuthToken, adConfigId, null);
    }

    public CatalogParams(String policyKey, String id, AssetType type, String bcovAuthToken, String adConfigId,
                         String watermarkingToken) {
        this.policyKey = policyKey;
        this.id = id;
        this.type = type;
        this.bcovAuthToken = bcovAuthToken;
        this.adConfigId = adConfigId;
        this.watermarkingToken = watermarkingToken;
    }
}
