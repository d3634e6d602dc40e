/*
 * Describes an available app update; AppConfig.needUpdate compares versionCode with the installed
 * one, and isForceUpdate reads isForce.
 */
package com.sylavel.skynews.model.config;

import com.google.gson.annotations.SerializedName;

public class UpdateConfig {

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("version")
    public String version;

    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("force")
    public boolean isForce;

}
