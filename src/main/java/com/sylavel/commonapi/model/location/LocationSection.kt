/*
 * One section entry with a caption, domain, id and route, all required.
 */
package com.sylavel.commonapi.model.location

data class LocationSection(
    val caption: String,
    val domain: String,
    val id: String,
    val route: String
)
