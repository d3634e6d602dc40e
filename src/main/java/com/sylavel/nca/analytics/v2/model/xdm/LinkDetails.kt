/*
 * Records feature click and favourite values as an XDM map; each null field is skipped.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

data class LinkDetails(
    var featureClick: String?,
    var featureFavourite: String?
) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> = HashMap<String, Any>().apply {
        // The keys are all lowercase, unlike the property names.
        featureClick?.let { put("featureclick", it) }
        featureFavourite?.let { put("featurefavourite", it) }
    }
}
