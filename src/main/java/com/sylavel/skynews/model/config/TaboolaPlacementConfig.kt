package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

/**
 * Expresses the config model of Taboola placement.
 * [TaboolaPlacementConfig] config example:
 *
 * "skynews_android_read_more": {
 *       "placementName": "ReadMore",
 *       "pageType": "article",
 *       "pageUrl": "https://news.example",
 *      "targetType": "mix",
 *       "mode": "thumbs-feed-01",
 *       "adType": "nativeVideo",
 *       "id": "xxx",
 *       "publisherId": "xxx",
 *       "lightMode": {
 *         "metaPlacementName": "Future Article",
 *         "metaMode": "Stream",
 *         "tblPlacementName": "Future Article",
 *         "tblMode": "Stripe"
 *       },
 *       "darkMode": {
 *         "metaPlacementName": "Future Article",
 *         "metaMode": "Stream",
 *         "tblPlacementName": "Future Article",
 *         "tblMode": "Stripe"
 *       }
 *     }
 */
data class TaboolaPlacementConfig(
    @SerializedName("placementName")
    val placementName: String? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("pageUrl")
    val pageUrl: String? = null,
    @SerializedName("targetType")
    val targetType: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("adType")
    val adType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("publisherId")
    val publisherId: String? = null,
    @SerializedName("lightMode")
    val lightMode: TaboolaModeConfig,
    @SerializedName("darkMode")
    val darkMode: TaboolaModeConfig,
)
