/*
 * Three deployment environments, each paired with a fixed integer index starting at zero.
 */
package com.sylavel.skynews.model

enum class AppEnvironment(val index: Int) {
    PROD(0),
    SIT(1),
    UAT(2)
}
