// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// a typed message for the Brightcove cast channel (serialised with Gson).
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

public class BrightcoveMessage {

    @SerializedName("type")
    private final String type;
    @SerializedName("data")
    private final Object data;

    public BrightcoveMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
