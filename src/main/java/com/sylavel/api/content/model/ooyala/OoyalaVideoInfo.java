/*
 * Gson maps the JSON key authorization_data onto an untyped Object field.
 */
package com.sylavel.api.content.model.ooyala;

import com.google.gson.annotations.SerializedName;

public class OoyalaVideoInfo {

    @SerializedName("authorization_data")
    public Object authorizationData;
}
