/*
 * Top-level weather payload holding an API version string read from api_version and a list of
 * countries.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherData {
    @SerializedName("api_version")
    String apiVersion;

    public List<Country> countries;


}
