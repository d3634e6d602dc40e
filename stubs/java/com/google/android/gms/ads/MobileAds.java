// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves:
// holds the global request configuration.
package com.google.android.gms.ads;

public final class MobileAds {

    private static volatile RequestConfiguration requestConfiguration =
            new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration != null) requestConfiguration = configuration;
    }

    static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
