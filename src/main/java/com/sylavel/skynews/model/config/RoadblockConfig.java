/*
 * Gson-bound roadblock strings; AppConfig.getBreachFAQ joins subscribe and faq.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class RoadblockConfig {

    @SerializedName("subscribe")
    public String subscribe;

    @SerializedName("faq")
    public String faq;

}
