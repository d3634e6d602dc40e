/*
 * Holds per-category article counts bound by Gson from the articles_count block, one int per key.
 * A key missing from the JSON leaves its field at 0; nothing here substitutes defaultCount for it.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class ArticlesCountConfig {

    @SerializedName("default_count")
    public int defaultCount;

    @SerializedName("lifestyle")
    public int lifestyle;

    @SerializedName("australia_news")
    public int australiaNews;

    @SerializedName("world_news")
    public int worldNews;

    @SerializedName("insights_and_analysis")
    public int insightsAndAnalysis;

    @SerializedName("business")
    public int business;

    @SerializedName("voice_to_parliament")
    public int voiceToParliament;

    @SerializedName("opinion")
    public int opinion;

    @SerializedName("exclusive_video")
    public int exclusiveVideo;

    @SerializedName("home_top_stories")
    public int homeTopStories;

}
