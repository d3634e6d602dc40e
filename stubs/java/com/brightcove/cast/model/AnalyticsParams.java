// Stand-in for the Brightcove Cast plugin, which no registry here serves:
// the user and application the cast receiver reports analytics for (serialised with Gson).
package com.brightcove.cast.model;

import com.google.gson.annotations.SerializedName;

public class AnalyticsParams {

    @SerializedName("user")
    private final String user;
    @SerializedName("application")
    private final String application;

    public AnalyticsParams(String user, String application) {
        this.user = user;
        this.application = application;
    }
}
