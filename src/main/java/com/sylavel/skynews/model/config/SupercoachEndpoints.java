/*
 * Gson-bound endpoint strings for AFL and BBL, null when a key is missing.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class SupercoachEndpoints {

    @SerializedName("afl_endpoint")
    public String aflEndpoint;

    @SerializedName("bbl_endpoint")
    public String bblEndpoint;

}
