// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves:
// an Ad Manager request carrying its custom targeting pairs.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {

    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = Collections.unmodifiableMap(customTargeting);
    }

    @Override
    public String toString() {
        return "AdManagerAdRequest" + customTargeting;
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new LinkedHashMap<>();

        /**
         * In this stub the pairs only show up in toString; the real SDK sends them with the ad
         * request to Ad Manager.
         */
        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new LinkedHashMap<>(customTargeting));
        }
    }
}
