/*
 * Converts a set of optional media-tracking values into an XDM map through the Property interface.
 * serializeToXdm builds a fresh map on each call and adds a key only for values that are non-null.
 * Numbers and booleans pass through unchanged, while every text field except captionStatus and
 * accessType is lowercased.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

/**
 * This model gives the option to track media impressions in the app.
 */
data class NewCorpAuMedia(
    private val autoPlay: Boolean?,
    private val playlistIndex: Long?,
    private val captionStatus: String?,
    private val accessType: String?,
    private val keywords: String?,
    private val releaseVersion: String?,
    private val friendlyName: String?,
    private val name: String?,
    private val originator: String?,
    private val playerName: String?,
    private val currentPosition: Long?,
    private val isDownloaded: Boolean?
) : Property {

    /**
     * Null fields are left out rather than written as null, so a media object whose fields are all
     * null serializes to an empty map.
     */
    override fun serializeToXdm(): MutableMap<String, Any> {
        val xdm: MutableMap<String, Any> = mutableMapOf()
        autoPlay?.let {
            xdm["autoPlay"] = it
        }
        playlistIndex?.let {
            xdm["playlistIndex"] = it
        }
        captionStatus?.let {
            xdm["captionStatus"] = it
        }

        accessType?.let {
            xdm["accessType"] = it
        }

        // From here on, text values are lowercased; a name of "Intro Clip" is sent as "intro
        // clip". captionStatus and accessType above keep their original case.
        keywords?.let {
            xdm["keywords"] = it.lowercase()
        }
        releaseVersion?.let {
            xdm["releaseVersion"] = it.lowercase()
        }

        friendlyName?.let {
            xdm["friendlyName"] = it.lowercase()
        }
        name?.let {
            xdm["name"] = it.lowercase()
        }

        originator?.let {
            xdm["originator"] = it.lowercase()
        }

        playerName?.let {
            xdm["playerName"] = it.lowercase()
        }
        currentPosition?.let {
            xdm["currentPosition"] = it
        }
        isDownloaded?.let {
            xdm["isDownloaded"] = it
        }

        return xdm
    }
}
