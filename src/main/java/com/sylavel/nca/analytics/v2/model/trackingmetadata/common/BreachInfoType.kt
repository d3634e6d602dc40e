/*
 * Pairs each breach type with a string value; one contains a space.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class BreachInfoType(val value: String) {
    BREACH_TYPE_REGISTERED_PREMIUM("registered premium"), BREACH_TYPE_CASUAL("casual")

}
