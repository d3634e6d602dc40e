/*
 * Pairs a matchid string with an updated value held as a Long.
 */
package com.sylavel.commonapi.model.audience

data class LookupList(
    val matchid: String,
    val updated: Long
)
