// Stand-in for the Salesforce Marketing Cloud SDK, which no registry here serves:
// the push module's settings, as given through its builder.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {

    private final Builder values;

    private MarketingCloudConfig(Builder values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The first required setting that is empty, or null when none is (read by the SFMCSdk stand-in). */
    public String missingSetting() {
        if (isEmpty(values.applicationId)) return "applicationId";
        if (isEmpty(values.accessToken)) return "accessToken";
        if (isEmpty(values.marketingCloudServerUrl)) return "marketingCloudServerUrl";
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String marketingCloudServerUrl;
        private String mid;
        private boolean analyticsEnabled;
        private boolean proximityEnabled;
        private boolean geofencingEnabled;
        private boolean delayRegistrationUntilContactKeyIsSet;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        private Builder() {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * Stored but never read in this stub, so no push registration happens with it; the real
         * SDK uses the sender id to register the device for push.
         */
        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setProximityEnabled(boolean enabled) {
            this.proximityEnabled = enabled;
            return this;
        }

        public Builder setGeofencingEnabled(boolean enabled) {
            this.geofencingEnabled = enabled;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        /**
         * The context is ignored and no setting is checked here. An empty required setting shows
         * up only later, through missingSetting. The copy keeps later setter calls on this builder
         * from changing a config that was already built.
         */
        public MarketingCloudConfig build(Context context) {
            Builder copy = new Builder();
            copy.applicationId = applicationId;
            copy.accessToken = accessToken;
            copy.senderId = senderId;
            copy.marketingCloudServerUrl = marketingCloudServerUrl;
            copy.mid = mid;
            copy.analyticsEnabled = analyticsEnabled;
            copy.proximityEnabled = proximityEnabled;
            copy.geofencingEnabled = geofencingEnabled;
            copy.delayRegistrationUntilContactKeyIsSet = delayRegistrationUntilContactKeyIsSet;
            copy.notificationCustomizationOptions = notificationCustomizationOptions;
            return new MarketingCloudConfig(copy);
        }
    }
}
