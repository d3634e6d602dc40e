/*
 * Gson-bound stream description with delivery type, live flag, URL, width and height;
 * SerializedName maps the snake_case JSON keys.
 */
package com.sylavel.api.content.model.ooyala;

import com.google.gson.annotations.SerializedName;

public class Stream {

    @SerializedName("delivery_type")
    public String deliveryType;

    @SerializedName("is_live_stream")
    public boolean isLiveStream;

    public Url url;

    public int width;

    public int height;
}
