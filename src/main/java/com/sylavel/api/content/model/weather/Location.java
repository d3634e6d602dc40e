/*
 * Gson model pairing a single local forecast, read from the key local_forecasts, with a list of
 * conditions.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Location {
    @SerializedName("local_forecasts")
    public LocalForecast localForecast;

    public List<Condition> conditions;
}
