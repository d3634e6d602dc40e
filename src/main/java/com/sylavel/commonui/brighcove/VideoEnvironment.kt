/*
 * Three video environments, each carrying a fixed integer code from 0 to 2.
 */
package com.sylavel.commonui.brighcove

enum class VideoEnvironment(val value: Int) {
    PROD(0),
    SIT(1),
    UAT(2)
}
