/*
 * Pairs each login method, email or social, with its string value.
 */
package com.sylavel.nca.analytics.v2.model.trackingmetadata.common

enum class LoginType(val value: String) {
    EMAIL("email"), SOCIAL("social")
}
