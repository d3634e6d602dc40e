/*
 * One day's forecast read by Gson: rain probability, day name, icon phrase, icon filename, and max
 * and min values held as whole numbers.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

public class Forecast {

    @SerializedName("rain_prob")
    public int rainProb;
    @SerializedName("day_name")
    public String dayName;
    @SerializedName("icon_phrase")
    public String iconPhrase;
    public int max;
    public int min;
    @SerializedName("icon_filename")
    public String iconFilename;
}
