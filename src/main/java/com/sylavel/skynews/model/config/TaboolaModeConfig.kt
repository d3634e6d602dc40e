/*
 * Holds the meta and tbl placement names and modes; TaboolaPlacementConfig keeps one for light
 * mode and one for dark mode, with every field declared non-null.
 */
package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

data class TaboolaModeConfig(
    @SerializedName("metaPlacementName")
    val metaPlacementName: String,
    @SerializedName("metaMode")
    val metaMode: String,
    @SerializedName("tblPlacementName")
    val tblPlacementName: String,
    @SerializedName("tblMode")
    val tblMode: String
)
