/*
 * Holds account, credential, analytics, track and DRM settings gathered by a Builder and turns
 * them, per video, into the JSON custom data sent to a cast receiver. getCustomData builds catalog
 * parameters when the video has an id and either a policy key or an authorization token; otherwise
 * it falls back to a Widevine license URL read from the video's "defaultUrl" property. It
 * serialises a CastVideo with Gson, then adds keySystems, emeHeaders and playerUrl only when they
 * have content. Each call replaces the stored track map with the video's selected text and audio
 * tracks, so getTracks reflects the last video processed.
 */
package com.brightcove.cast.model;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.brightcove.player.model.Video;
import com.brightcove.player.util.Objects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The custom data object sent to the receiving cast device. It is Brightcove Video Cloud specific data that will be used to build the url to play remotely in the Cast Receiver
 * Application.
 */
public class BrightcoveCastCustomData implements CustomData {

    private static final String TAG = BrightcoveCastCustomData.class.getSimpleName();

    /**
     * serializeNulls makes null CastVideo fields, such as the catalog params in the DRM path,
     * appear as explicit JSON nulls instead of being dropped.
     */
    private static final Gson GSON_PARSER = new GsonBuilder().serializeNulls().create();

    /**
     * Top-level key under which the output of buildDrmCallbackUrlJson is attached, only in the
     * non-catalog path.
     */
    private static final String JSON_KEY_KEY_SYSTEMS = "keySystems";

    private static final String JSON_KEY_EME_HEADERS = "emeHeaders";

    private static final String JSON_KEY_LICENSE_URL = "url";

    private static final String JSON_PLAYER_URL = "playerUrl";

    private static final String JSON_WATERMARKING_TOKEN = "watermarkingToken";

    /**
     * Read only to fetch ANDROID_ID when no user id is set.
     */
    @NonNull
    private Context mContext;

    @Nullable
    private String mAccountId;

    @Nullable
    private String mAdConfigId;

    @Nullable
    private String mApplicationId;

    @Nullable
    private String mBrightcoveAuthorizationToken;

    /**
     * Starts as the builder's map but is overwritten on every getCustomData call, so the builder
     * value is visible only before the first call.
     */
    @Nullable
    private Map<String, String> mTracks;

    @Nullable
    private String mPolicyKey;

    @Nullable
    private String mUserId;

    @Nullable
    private String playerUrl;

    /**
     * A non-empty value selects the six-argument CatalogParams constructor.
     */
    @Nullable
    private String watermarkingToken;

    @Nullable
    private Map<String, String> emeHeaders;

    /**
     * Copies builder fields by reference, so maps passed to the Builder are shared with the built
     * instance.
     */
    private BrightcoveCastCustomData(@NonNull Builder builder) {
        mContext = builder.context;

        mAccountId = builder.accountId;
        mPolicyKey = builder.policyKey;
        mUserId = builder.userId;
        mApplicationId = builder.applicationId;
        mBrightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
        mAdConfigId = builder.adConfigId;
        mTracks = builder.selectedTextAndAudioLanguages;
        playerUrl = builder.playerUrl;
        watermarkingToken = builder.watermarkingToken;
        emeHeaders = builder.emeHeaders;
    }

    /**
     * Builds the JSON for the ContentProtection URL.
     *
     * @param video
     *         The Video.
     *
     * @return JSON for the ContentProtection URL or null.
     */
    @VisibleForTesting
    JSONObject buildDrmCallbackUrlJson(@NonNull Video video) {
        // Stays null when "defaultUrl" is missing or not a String; only an empty String reaches
        // the error log.
        JSONObject drmCallbackUrlJson = null;
        Object remoteLicenseUrl = video.getProperties().get("defaultUrl");
        if (remoteLicenseUrl instanceof String) {
            String remoteLicenseUrlStr = (String) remoteLicenseUrl;
            if (!TextUtils.isEmpty(remoteLicenseUrlStr)) {
                try {
                    JSONObject remoteLicenseUrlObj = new JSONObject();
                    remoteLicenseUrlObj.putOpt(JSON_KEY_LICENSE_URL, remoteLicenseUrlStr);
                    drmCallbackUrlJson = new JSONObject();
                    drmCallbackUrlJson.putOpt("com.widevine.alpha", remoteLicenseUrlObj);
                    // At this point we have something like this:
                    // {
                    //    "com.widevine.alpha": {
                    //        "url" : "<license url>"
                    //    }
                    // }
                } catch (JSONException e) {
                    // ignore exception - should not happen
                }
            } else {
                // Reached only for an empty string, because null already fails the instanceof
                // test.
                Log.e(TAG, "Remote license URL was null. Not creating a keySystems JSON object.");
            }
        }

        return drmCallbackUrlJson;
    }

    /**
     * Builds the JSON for the eme headers.
     *
     * @return JSON for the eme headers or null.
     */
    @VisibleForTesting
    JSONObject buildEmeHeadersJson() {
        JSONObject emeHeadersJson = null;
        try {
            // A null or empty map yields null, so getCustomData adds no emeHeaders key.
            if (getEmeHeaders() != null && !getEmeHeaders().isEmpty()) {
                // Copies each header entry, e.g. {"X-Token":"abc"} becomes the JSON object
                // {"X-Token":"abc"}; any exception leaves the result null.
                emeHeadersJson = new JSONObject(getEmeHeaders());
            }
        } catch (Exception e) {
            // ignore exception - should not happen
        }
        return emeHeadersJson;
    }

    @NonNull
    @Override
    public JSONObject getCustomData(@NonNull Video video) throws JSONException {

        // Catalog params stay null if the video id is empty or no credentials were given
        CatalogParams catalogParams = null;
        // Example: id "123", empty policy key, token "t" qualifies; an empty id never does,
        // whatever the credentials.
        if (!TextUtils.isEmpty(video.getId()) && (!TextUtils.isEmpty(getPolicyKey()) || !TextUtils.isEmpty(getBrightcoveAuthorizationToken()))) {
            if (!TextUtils.isEmpty(getWatermarkingToken())) {
                catalogParams = new CatalogParams(getPolicyKey(), video.getId(), CatalogParams.AssetType.VIDEO, getBrightcoveAuthorizationToken(), getAdConfigId(),
                        getWatermarkingToken());
            } else {
                catalogParams = new CatalogParams(getPolicyKey(), video.getId(), CatalogParams.AssetType.VIDEO, getBrightcoveAuthorizationToken(), getAdConfigId());
            }
        }

        // Fall back to the device's Android id when no user id was set
        String userId = getUserId() == null ? Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID) : getUserId();

        // Built on every call, even when the application id is null, which then serialises as
        // null.
        AnalyticsParams analyticsParams = new AnalyticsParams(userId, getApplicationId());

        JSONObject drmCallbackUrlJson = null;
        // A fresh map each call; a property present with a null value still adds its key with
        // null, and a non-String value would throw ClassCastException.
        Map<String, String> tracksMap = new HashMap<>();
        if (video.getProperties().containsKey("selectedTextTrackLabel")) {
            tracksMap.put("text", (String) video.getProperties().get("selectedTextTrackLabel"));
        }
        if (video.getProperties().containsKey("selectedAudioTrack")) {
            tracksMap.put("audio", (String) video.getProperties().get("selectedAudioTrack"));
        }

        // Mutates shared state, so getTracks and a Builder copied afterwards see this video's
        // tracks rather than the builder's.
        mTracks = tracksMap;

        CastVideo castVideo;

        // Without catalog params the DRM license URL is passed instead.
        if (catalogParams != null) {
            // Catalog path; keySystems is never added here.
            castVideo = new CastVideo(getAccountId(), catalogParams, analyticsParams, getTracks());
        } else {
            castVideo = new CastVideo(getAccountId(), null, analyticsParams, getTracks());
            // Non-catalog path; may still yield null, leaving no keySystems key.
            drmCallbackUrlJson = buildDrmCallbackUrlJson(video);
        }

        // Round-trips through a Gson string so the org.json object can take the optional keys
        // below.
        JSONObject customDataJson = new JSONObject(GSON_PARSER.toJson(castVideo));
        if (drmCallbackUrlJson != null) {
            customDataJson.putOpt(JSON_KEY_KEY_SYSTEMS, drmCallbackUrlJson);
        }

        JSONObject emeHeadersJson = buildEmeHeadersJson();
        if (emeHeadersJson != null) {
            customDataJson.putOpt(JSON_KEY_EME_HEADERS, emeHeadersJson);
        }

        // A null or empty player URL leaves the key out.
        if (!TextUtils.isEmpty(getPlayerUrl())) {
            customDataJson.putOpt(JSON_PLAYER_URL, getPlayerUrl());
        }

        return customDataJson;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public String getAdConfigId() {
        return mAdConfigId;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public String getBrightcoveAuthorizationToken() {
        return mBrightcoveAuthorizationToken;
    }

    /**
     * This is the application context taken in the Builder's Context constructor, or whatever an
     * earlier copy carried.
     */
    public Context getContext() {
        return mContext;
    }

    @Nullable
    public Map<String, String> getEmeHeaders() {
        return emeHeaders;
    }

    @Nullable
    public String getPlayerUrl() {
        return playerUrl;
    }

    public String getPolicyKey() {
        return mPolicyKey;
    }

    /**
     * Returns the same map instance held internally, not a copy.
     */
    public Map<String, String> getTracks() {
        return mTracks;
    }

    /**
     * An empty string is returned as is and, unlike null, does not trigger the ANDROID_ID
     * fallback.
     */
    public String getUserId() {
        return mUserId;
    }

    @Nullable
    public String getWatermarkingToken() {
        return watermarkingToken;
    }

    /**
     * Builder to construct BrightcoveCastCustomData.
     */
    public static class Builder {

        private Context context;

        @Nullable
        private String accountId;

        @Nullable
        private String policyKey;

        @Nullable
        private String userId;

        @Nullable
        private String applicationId;

        @Nullable
        private String brightcoveAuthorizationToken;

        @Nullable
        private String adConfigId;

        /**
         * Becomes mTracks, which getCustomData replaces on each call.
         */
        @Nullable
        private Map<String, String> selectedTextAndAudioLanguages;

        @Nullable
        private String playerUrl;

        @Nullable
        private String watermarkingToken;

        @Nullable
        private Map<String, String> emeHeaders;

        public Builder(@NonNull Context context) {
            Objects.requireNonNull(context, "Context cannot be null");
            // Cast here to ensure that the context is not leaked.
            this.context = context.getApplicationContext();
        }

        /**
         * Copies references, so track and header maps stay shared between the source and the new
         * builder.
         */
        public Builder(BrightcoveCastCustomData customData) {
            this.context = customData.getContext();
            this.accountId = customData.getAccountId();
            this.policyKey = customData.getPolicyKey();
            this.userId = customData.getUserId();
            this.applicationId = customData.getApplicationId();
            this.brightcoveAuthorizationToken = customData.getBrightcoveAuthorizationToken();
            this.selectedTextAndAudioLanguages = customData.getTracks();
            this.adConfigId = customData.getAdConfigId();
            this.playerUrl = customData.getPlayerUrl();
            this.watermarkingToken = customData.getWatermarkingToken();
            this.emeHeaders = customData.getEmeHeaders();
        }

        /**
         * Performs no validation; every field except the context may be null.
         */
        @NonNull
        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }

        @NonNull
        public Builder setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
            return this;
        }

        @NonNull
        public Builder setAdConfigId(@Nullable String adConfigId) {
            this.adConfigId = adConfigId;
            return this;
        }

        @NonNull
        public Builder setApplicationId(@Nullable String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        /**
         * On its own, with a video id, it is enough to take the catalog path.
         */
        @NonNull
        public Builder setBrightcoveAuthorizationToken(@Nullable String brightcoveAuthorizationToken) {
            this.brightcoveAuthorizationToken = brightcoveAuthorizationToken;
            return this;
        }

        @NonNull
        public Builder setEmeHeaders(@Nullable Map<String, String> emeHeaders) {
            this.emeHeaders = emeHeaders;
            return this;
        }

        @NonNull
        public Builder setPlayerUrl(@Nullable String playerUrl) {
            this.playerUrl = playerUrl;
            return this;
        }

        /**
         * Like the authorization token, a non-empty key with a video id enables catalog params.
         */
        @NonNull
        public Builder setPolicyKey(@Nullable String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        /**
         * Has no lasting effect on output, because getCustomData rebuilds the track map from the
         * video's properties.
         */
        @NonNull
        public Builder setSelectedTextAndAudioLanguages(@Nullable Map<String, String> bcoveSelectedTrackNames) {
            selectedTextAndAudioLanguages = bcoveSelectedTrackNames;
            return this;
        }

        /**
         * Null here makes getCustomData use the device's ANDROID_ID.
         */
        @NonNull
        public Builder setUserId(@Nullable String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Only used when catalog params are built; ignored in the DRM license path.
         */
        @NonNull
        public Builder setWatermarkingToken(@Nullable String watermarkingToken) {
            this.watermarkingToken = watermarkingToken;
            return this;
        }
    }
}
