/*
 * Holds a postcode, suburb, region and the sections listed for it.
 */
package com.sylavel.commonapi.model.location

data class LocationDetail(
    val postcode: String,
    val region: String,
    val sections: List<LocationSection>,
    val suburb: String
)
