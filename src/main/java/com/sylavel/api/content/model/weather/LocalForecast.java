/*
 * Links a related location to its list of Forecast entries, bound from JSON by Gson.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalForecast {

    @SerializedName("related_location")
    public RelatedLocation relatedLocation;
    public List<Forecast> forecasts;

}
