/*
 * Video settings from the settings block: the ad URL and whether pre-roll ads show.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class VideoConfig {

    @SerializedName("video_ads_url")
    public String videoAdsUrl;

    @SerializedName("show_pre_roll_ads")
    public boolean showPrerollAds;
}
